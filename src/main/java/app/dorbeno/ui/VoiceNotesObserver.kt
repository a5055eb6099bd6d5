/*
 * Reacts to each emitted voice-note list by storing it on the fragment, passing it and the list-ad
 * settings to the adapter, and switching the fragment's views between the list and the empty
 * state. Whether ads show depends on the purchase state from purchaseViewModel and on entries in
 * its remote config. With zero or one note, a native ad may be requested into adCard, while two or
 * more notes hide adCard. A progress dismissal is then posted on the current thread's Looper, so
 * onChanged must run on a thread that has one.
 */
package app.dorbeno.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.ads.showNativeAd
import app.data.model.VoiceNote
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails

class VoiceNotesObserver(val fragment: SavedDataFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Store the latest voice notes
        fragment.voiceNotes = value as MutableList<VoiceNote>

        val purchased = fragment.purchaseViewModel.isPurchased()
        // adsDisabled holds the purchase state, so true means ads stay hidden (see the adCard branches
        // below).
        fragment.adsDisabled = purchased
        // The fallback has show set to false, so listAd is never null here and the apply block
        // below runs on every emission.
        val listAd = fragment.purchaseViewModel.remoteConfig?.savedTtsFilesListNativeAd ?: RemoteAdDetails().apply { show = false }
        Log.e(fragment.TAG, "data : $purchased")

        // Without this ad entry in remote config the rows are still filled, with no ad slots.
        listAd?.apply {
            // A detached fragment (null context) skips the adapter update, but
            // notifyDataSetChanged still runs.
            fragment.context?.let {

                fragment.voiceNoteAdapter.updateAdNative(
                    "Notification_List_Native",
                    show, fragment.adsDisabled, fragment.voiceNotes,
                    isNetworkConnected(it), priority, adAfterCount
                )
            }

            fragment.voiceNoteAdapter.notifyDataSetChanged()
        }

        // Moves to the last row; with an itemCount of 0 or 1 there is no scroll.
        if (fragment.voiceNoteAdapter.itemCount > 1) {
            fragment._binding!!.recyclerView.scrollToPosition(fragment.voiceNoteAdapter.itemCount - 1)
        }

        if (fragment.voiceNotes.size > 1) {
            fragment._binding!!.image.visibility = View.GONE
            fragment._binding!!.adCard.visibility = View.GONE
            fragment._binding!!.recyclerView.visibility = View.VISIBLE

        } else {
            // For example, one note keeps the list visible and also shows adCard, while zero notes
            // show the empty image in place of the list.
            if (fragment.voiceNotes.size == 1) {
                fragment._binding!!.image.visibility = View.GONE
                fragment._binding!!.adCard.visibility = View.VISIBLE
                fragment._binding!!.recyclerView.visibility = View.VISIBLE
            } else {
                fragment._binding!!.image.visibility = View.VISIBLE
                fragment._binding!!.recyclerView.visibility = View.GONE
                fragment._binding!!.adCard.visibility = View.VISIBLE
            }
            // The purchase state is read again just before deciding on the empty-screen ad.
            fragment.adsDisabled = fragment.purchaseViewModel.isPurchased()
            Log.e(fragment.TAG, "onViewCreated: isAutoAdsRemoved ${fragment.adsDisabled} ")
            if (!fragment.adsDisabled) {
                val emptyScreenAd =
                    fragment.purchaseViewModel.remoteConfig?.savedTtsFilesEmptyScreenNative
                fragment.context?.let {
                    // If the config has no empty-screen entry, adCard stays visible as set above.
                    if (emptyScreenAd != null) {
                        // The ad is requested only when the entry allows it and the network is up;
                        // otherwise adCard is hidden.
                        if (emptyScreenAd.show && isNetworkConnected(it)) {
                            fragment.activity?.let { activity ->
                                showNativeAd(
                                    activity,
                                    fragment._binding!!.shimmerViewContainer,
                                    fragment._binding!!.refadslayout,
                                    fragment._binding!!.refadslayoutFb,
                                    fragment._binding!!.adCard,
                                    R.layout.native_ad_splash,
                                    R.layout.fb_native_ad_screen,
                                    fragment.purchaseViewModel,
                                    "BookmarksTtsFilesScreenNative",
                                    emptyScreenAd.priority,
                                    null,
                                    fragment.getString(R.string.native_id)
                                )
                            }
                            logMessage(
                                fragment.TAG,
                                "BookmarksTtsFilesScreen Native Requeste sent and Priotiry is ${emptyScreenAd.priority}"
                            )
                        } else {
                            fragment._binding!!.adCard.visibility = View.GONE
                        }
                    }
                }
            } else {
                fragment._binding!!.adCard.visibility = View.GONE
            }
        }



        // This runs on every emission, so quick successive emissions queue several dismissals,
        // each one second after its own emission.
        Handler(Looper.myLooper()!!).postDelayed(DismissProgressRunnable(fragment), 1000)
    }
}
