/*
 * Sends the saved stories screen's back button through its OnBackPressedDispatcher, so it acts
 * like a system back press and runs any registered callbacks.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedStoryActivity;

public final class SavedStoryBackListener implements View.OnClickListener {
    public final SavedStoryActivity activity;

    public SavedStoryBackListener(SavedStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
