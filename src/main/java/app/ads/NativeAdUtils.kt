/*
 * Native ad helpers for screens: every load goes through NativeAdLoader with ad-choices placement
 * 1 and a click lambda that does nothing. The screen loader drives a shimmer, an ad card and the
 * shared adState, then hands a loaded ad to displayLoadedAd, which picks the binder by the ad's
 * class. The functions after it only forward to that loader under other names and argument lists,
 * apart from the small frame loader, which binds AdMob ads directly.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.translate.viewmodel.PremiumViewModel
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd

object NativeAdUtils {
    /** Preloads the exit sheet's native ad into the view model, unless the user is premium. */
    fun initialize(activity: Activity, viewModel: PremiumViewModel, tag: String) {
        // Premium users cause no request at all, and exitNativeAd keeps whatever it already held.
        if (viewModel.isPurchased()) return
        // A null fbId and priority 1 both send this request to AdMob; only an AdMob NativeAd is
        // stored, anything else is logged.
        NativeAdLoader.loadNativeAd(activity, tag, 1, activity.getString(R.string.native_id), null, 1, { ad ->
            if (ad is NativeAd) viewModel.exitNativeAd = ad else Log.e(tag, "exit native ad failed: none loaded")
        }, {})
    }
}

/** Shows an already loaded native ad, AdMob's in the frame or Audience Network's in its layout. */
fun displayLoadedAd(activity: Activity, frame: FrameLayout, fbLayout: NativeAdLayout, admobLayoutId: Int, fbLayoutId: Int, ad: Any?) {
    // Any other value, null included, matches neither branch, so nothing is shown.
    when (ad) {
        is NativeAd -> NativeAdBinder(activity).bind(frame, admobLayoutId, ad)
        is com.facebook.ads.NativeAd -> NativeAdViewBinder(activity).renderNativeAd(fbLayout, fbLayoutId, ad)
    }
}

/** The last screen ad's state: 0 none, 1 loading, 2 shown, 3 none loaded. */
@JvmField
var adState = 0

/**
 * Loads a native ad into a screen's ad card: the shimmer runs until the ad comes; when none
 * comes, or the user is premium, the card is hidden and the screen goes on without it.
 */
fun loadNativeAd(
    activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, adCard: View,
    admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, tag: String, priority: Int, fbId: String?, admobId: String
) {
    // adState is not touched on this path, so it keeps the value left by the previous load.
    if (viewModel.isPurchased()) {
        adCard.visibility = View.GONE
        return
    }
    // adState is one top-level value for every screen, so with two loads running it ends at
    // whichever answer arrives last.
    adState = 1
    adCard.visibility = View.VISIBLE
    shimmer.visibility = View.VISIBLE
    shimmer.startShimmer()
    // Whether Audience Network is asked depends on priority being 2 and fbId being non-empty;
    // every other combination goes to AdMob.
    NativeAdLoader.loadNativeAd(activity, tag, 1, admobId, fbId, priority, { ad ->
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        // The shimmer is stopped on both outcomes; a finishing activity is treated like no ad, so
        // nothing is bound into a closing screen.
        if (ad == null || activity.isFinishing) {
            adState = 3
            adCard.visibility = View.GONE
        } else {
            adState = 2
            displayLoadedAd(activity, frame, fbLayout, admobLayoutId, fbLayoutId, ad)
        }
    }, {})
}

/** The same without a configured priority: AdMob is asked. */
fun loadNativeAd(
    activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, adCard: View,
    admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, tag: String, fbId: String?, admobId: String
) = loadNativeAd(activity, shimmer, frame, fbLayout, adCard, admobLayoutId, fbLayoutId, viewModel, tag, 1, fbId, admobId)

/**
 * Forwards every argument unchanged, priority included, so it behaves exactly like the loader
 * above.
 */
fun showNativeAd(
    activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, adCard: View,
    admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, tag: String, priority: Int, fbId: String?, admobId: String
) = loadNativeAd(activity, shimmer, frame, fbLayout, adCard, admobLayoutId, fbLayoutId, viewModel, tag, priority, fbId, admobId)

/** Loads a small AdMob native ad into the frame; the frame is hidden when none loads. */
fun showNativeAd(activity: Activity, frame: FrameLayout, admobId: String) {
    // With fbId null only AdMob is asked; there is no shimmer and no adState change, and on
    // failure or a finishing activity the frame is set to GONE.
    NativeAdLoader.loadNativeAd(activity, "SmallNative", 1, admobId, null, 1, { ad ->
        if (ad is NativeAd && !activity.isFinishing) NativeAdBinder(activity).bind(frame, R.layout.native_ad_small, ad)
        else frame.visibility = View.GONE
    }, {})
}

// --- Translator tab: the names the translate screen uses for its two native ad slots ---

fun displayLoadedAd(activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, adCard: View,
                    admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, tag: String, priority: Int, fbId: String?, admobId: String) =
    loadNativeAd(activity, shimmer, frame, fbLayout, adCard, admobLayoutId, fbLayoutId, viewModel, tag, priority, fbId, admobId)

/**
 * Goes through the overload without priority, so this slot always loads from AdMob.
 */
fun displayLoadedSmallAd(activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, adCard: View,
                         admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, tag: String, fbId: String?, admobId: String) =
    loadNativeAd(activity, shimmer, frame, fbLayout, adCard, admobLayoutId, fbLayoutId, viewModel, tag, fbId, admobId)
