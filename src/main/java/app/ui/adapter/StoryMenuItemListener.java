/*
 * Handles item clicks from a saved story's popup, forwarding the story and position captured when
 * the menu opened to the adapter listener. Delete calls onStoryDelete and share calls onShare, and
 * any other id does nothing. It returns true in every case, marking the click as handled.
 */
package app.ui.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.data.model.SaveStory;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class StoryMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SavedStoriesAdapter adapter;
    public final int position;
    public final SaveStory saveStory;

    public StoryMenuItemListener(SavedStoriesAdapter savedStoriesAdapter, int adapterPosition, SaveStory saveStory) {
        this.adapter = savedStoriesAdapter;
        this.position = adapterPosition;
        this.saveStory = saveStory;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SavedStoriesAdapter savedStoriesAdapter = this.adapter;
        int adapterPosition = this.position;
        SaveStory saveStory = this.saveStory;
        int itemId = menuItem.getItemId();
        if (itemId != R.id.iv_delete) {
            if (itemId == R.id.iv_share) {
                savedStoriesAdapter.listener.onShare(adapterPosition, saveStory);
            }
        } else {
            savedStoriesAdapter.listener.onStoryDelete(adapterPosition, saveStory);
        }
        return true;
    }
}
