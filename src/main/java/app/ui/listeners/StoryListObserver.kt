/*
 * Reacts to each emitted story list by storing it on SavedStoryActivity, refreshing the adapter's
 * native-ad layout from remote config and purchase state, scrolling to the end, and switching
 * between the list and the empty views.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.data.model.SaveStory
import app.internal.parcel.AppUtils
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedStoryActivity

class StoryListObserver(private val activity: SavedStoryActivity) : Observer<List<SaveStory>> {
    override fun onChanged(stories: List<SaveStory>) {
        // The cast does not copy, so the activity holds the same list object the observer
        // received.
        activity.storyList = stories as MutableList<SaveStory>

        // When true, no native ads are mixed into the list
        activity.adFree = activity.getViewModel().isPurchased()

        // When remoteConfig or its storiesListNativeAd entry is null, the adapter's ad setup is
        // skipped entirely.
        activity.getViewModel().remoteConfig?.storiesListNativeAd?.let { details ->
            activity.storiesAdapter.updateAdNative(
                details.show,
                activity.adFree,
                activity.storyList,
                AppUtils.isNetworkAvailable(activity),
                details.priority,
                details.adAfterCount,
                "Notification_List_Native"
            )
        }
        // With more than one item, the list scrolls to the last adapter index, e.g. 5 items gives 4.
        if (activity.storiesAdapter.itemCount > 1) {
            activity.binding.storiesRecyclerView.scrollToPosition(activity.storiesAdapter.itemCount - 1)
        }

        // Visibility depends only on the story count, not on adapter items such as ads.
        if (activity.storyList.size > 0) {
            activity.binding.emptyView.visibility = View.GONE
            activity.binding.storiesRecyclerView.visibility = View.VISIBLE
            activity.binding.emptyLabel.visibility = View.GONE
        } else {
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.binding.storiesRecyclerView.visibility = View.GONE
            activity.binding.emptyLabel.visibility = View.VISIBLE
        }
    }
}
