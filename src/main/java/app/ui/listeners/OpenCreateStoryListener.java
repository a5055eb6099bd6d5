/*
 * Opens CreateStoryActivity from the saved stories screen with an explicit intent that carries no
 * extras. SavedStoryActivity is not finished, so it stays beneath the new screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedStoryActivity;

public final class OpenCreateStoryListener implements View.OnClickListener {
    public final SavedStoryActivity activity;

    public OpenCreateStoryListener(SavedStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, CreateStoryActivity.class);
        activity.startActivity(intent);
    }
}
