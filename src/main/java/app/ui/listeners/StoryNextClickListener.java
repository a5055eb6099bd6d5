/*
 * Moves the story index forward by one on each click, wrapping back to 0 after the last entry of
 * backgroundColorNames, then redraws through showCurrentStory.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity;

public final class StoryNextClickListener implements View.OnClickListener {
    public final CreateStoryActivity activity;

    public StoryNextClickListener(CreateStoryActivity createStoryActivity) {
        this.activity = createStoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateStoryActivity createStoryActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createStoryActivity, "this$0");
        // wrap around to the first item after the last one
        if (createStoryActivity.currentIndex == createStoryActivity.backgroundColorNames.length - 1) {
            createStoryActivity.currentIndex = -1;
        }
        createStoryActivity.currentIndex++;
        createStoryActivity.showCurrentStory();
    }
}
