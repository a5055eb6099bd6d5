package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.translate.viewmodel.PremiumViewModel
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

object NativeAdUtils {
    /** Preloads the exit sheet's native ad into the view model, unless the user is premium. */
    fun initialize(activity: Activity, viewModel: PremiumViewModel, tag: String) {
        if (viewModel.isPurchased()) return
        AdLoader.Builder(activity, activity.getString(R.string.native_id))
            .forNativeAd { viewModel.selection = it }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(tag, "exit native ad failed: " + error.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}

/** Shows an already loaded native ad, AdMob's in the frame or Audience Network's in its layout. */
fun displayLoadedAd(activity: Activity, frame: FrameLayout, fbLayout: NativeAdLayout, admobLayoutId: Int, fbLayoutId: Int, ad: Any?) {
    when (ad) {
        is NativeAd -> NativeAdBinder(activity).bind(frame, admobLayoutId, ad)
        is com.facebook.ads.NativeAd -> NativeAdViewBinder(activity).renderNativeAd(fbLayout, fbLayoutId, ad)
    }
}

// --- Translator tab (issue 5): the native ad slots of the translate screen and the language picker ---

/**
 * Requests a native ad for the placement and shows it in the frame (shimmer while loading); with
 * no fill the card holding the slot is hidden.
 */
fun loadNativeAd(activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, card: View,
                 admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, placement: String, priority: Int?, fbPlacementId: String?, adUnitId: String) {
    shimmer.startShimmer()
    AdLoader.Builder(activity, adUnitId)
        .forNativeAd {
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            displayLoadedAd(activity, frame, fbLayout, admobLayoutId, fbLayoutId, it)
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(placement, "native ad failed: " + error.message)
                shimmer.stopShimmer()
                card.visibility = View.GONE
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

fun loadNativeAd(activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, card: View,
                 admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, placement: String, fbPlacementId: String?, adUnitId: String) =
    loadNativeAd(activity, shimmer, frame, fbLayout, card, admobLayoutId, fbLayoutId, viewModel, placement, null, fbPlacementId, adUnitId)

fun displayLoadedAd(activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, card: View,
                    admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, placement: String, priority: Int?, fbPlacementId: String?, adUnitId: String) =
    loadNativeAd(activity, shimmer, frame, fbLayout, card, admobLayoutId, fbLayoutId, viewModel, placement, priority, fbPlacementId, adUnitId)

fun displayLoadedSmallAd(activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, card: View,
                         admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, placement: String, fbPlacementId: String?, adUnitId: String) =
    loadNativeAd(activity, shimmer, frame, fbLayout, card, admobLayoutId, fbLayoutId, viewModel, placement, null, fbPlacementId, adUnitId)

// --- Conversation (issue 6): the native ad load state ClearChatListener reads ---
@JvmField
var adState = 0
