/*
 * Click handler for a saved story row. It passes the position and story captured at construction
 * to the adapter listener's onStoryClick and ignores the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.SaveStory;

public final class StoryActionClickListener implements View.OnClickListener {
    public final SavedStoriesAdapter adapter;
    public final int position;
    public final SaveStory saveStory;

    public StoryActionClickListener(SavedStoriesAdapter savedStoriesAdapter, int adapterPosition, SaveStory saveStory) {
        this.adapter = savedStoriesAdapter;
        this.position = adapterPosition;
        this.saveStory = saveStory;
    }

    @Override
    public final void onClick(View view) {
        SavedStoriesAdapter savedStoriesAdapter = this.adapter;
        int adapterPosition = this.position;
        SaveStory saveStory = this.saveStory;
        // The position is not re-read at click time, so it is the one in effect when the listener
        // was built.
        savedStoriesAdapter.listener.onStoryClick(adapterPosition, saveStory);
    }
}
