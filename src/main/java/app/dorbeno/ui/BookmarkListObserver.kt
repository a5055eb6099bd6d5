/*
 * Observer for the bookmarked-notes LiveData: on each new list it rebinds the fragment's view,
 * gives the adapter the list and the list-ad settings, redraws it, and then picks between the
 * list, the empty image and a single ad card. The premium flag is read once per update and used
 * for both ads.
 */
package app.dorbeno.ui

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.ads.showNativeAd
import app.data.model.VoiceNote
import app.translate.viewmodel.PremiumViewModel
import app.ui.binding.AdRecyclerListBinding
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Applies each new list of bookmarked notes to BookmarkFragment: the rows with their list ads, the
 * empty state and the empty-screen ad (the twin of VoiceNotesObserver).
 */
class BookmarkListObserver(val fragment: BookmarkFragment) : Observer<List<VoiceNote>> {
    private val tag = "BookmarkFragment"

    override fun onChanged(value: List<VoiceNote>) {
        // Without a view, before it is created or after it is destroyed, the update is dropped.
        val view = fragment.view ?: return
        val binding = AdRecyclerListBinding.bind(view)
        val premium = fragment.getViewModel<PremiumViewModel>()
        val adsDisabled = premium.isPurchased()
        // Without remote ad details the rows are still filled, with no ad slots.
        val listAd = premium.remoteConfig?.bookmarksTtsFilesListNativeAd ?: RemoteAdDetails().apply { show = false }
        listAd?.apply {
            // The premium flag and the current network state are read per update and passed along
            // with the list.
            fragment.voiceNoteAdapter.updateAdNative(
                "Bookmarks_List_Native", show, adsDisabled, value,
                isNetworkConnected(view.context), priority, adAfterCount
            )
        }
        fragment.voiceNoteAdapter.notifyDataSetChanged()
        // A playing row may have moved or gone
        fragment.onListChanged()

        // Two or more notes show the list alone, one the list and the ad card, none the empty
        // image and the ad card.
        binding.emptyImage.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        if (value.size > 1) {
            binding.contentLayout.visibility = View.GONE
            return
        }
        binding.contentLayout.visibility = View.VISIBLE
        // Read only for zero or one note, since two or more returned above.
        val emptyAd = premium.remoteConfig?.bookmarksTtsFilesEmptyScreenNative
        val activity = fragment.activity
        if (!adsDisabled && emptyAd != null && emptyAd.show && activity != null && isNetworkConnected(activity)) {
            // fbId is null, so even a configured priority 2 loads from AdMob; contentLayout is the
            // card the loader hides when no ad comes.
            showNativeAd(
                activity, binding.shimmerView, binding.adContainer, binding.nativeAdView,
                binding.contentLayout, R.layout.native_ad_splash, R.layout.fb_native_ad_screen,
                premium, "BookmarksTtsFilesScreenNative", emptyAd.priority, null,
                fragment.getString(R.string.native_id)
            )
            // Logged at error level whenever the request is sent, not only on failure.
            Log.e(tag, "BookmarksTtsFilesScreen native requested, priority ${emptyAd.priority}")
        } else {
            // Any unmet condition hides the card, so a single note or the empty image then shows
            // with no ad space.
            binding.contentLayout.visibility = View.GONE
        }
    }
}
