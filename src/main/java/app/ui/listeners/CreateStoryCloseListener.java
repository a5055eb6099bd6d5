/*
 * Closes the story editor when its view is clicked by finishing the given CreateStoryActivity
 * directly, so no back-press callbacks run before it closes.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity;

public final class CreateStoryCloseListener implements View.OnClickListener {
    public final CreateStoryActivity activity;

    public CreateStoryCloseListener(CreateStoryActivity createStoryActivity) {
        this.activity = createStoryActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
