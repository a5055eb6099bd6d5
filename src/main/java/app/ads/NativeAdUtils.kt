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

// ---- Saved tab: the native ad of an empty list ----
/**
 * Loads a native ad into frame while shimmer runs; the card is hidden when the user is premium or
 * no ad comes.
 */
fun showNativeAd(
    activity: Activity, shimmer: ShimmerFrameLayout, frame: FrameLayout, fbLayout: NativeAdLayout, card: View,
    admobLayoutId: Int, fbLayoutId: Int, viewModel: PremiumViewModel, placement: String, priority: Int,
    onShown: (() -> Unit)?, adUnitId: String
) {
    if (viewModel.isPurchased()) {
        card.visibility = View.GONE
        return
    }
    shimmer.visibility = View.VISIBLE
    shimmer.startShimmer()
    AdLoader.Builder(activity, adUnitId)
        .forNativeAd {
            shimmer.stopShimmer()
            shimmer.visibility = View.GONE
            displayLoadedAd(activity, frame, fbLayout, admobLayoutId, fbLayoutId, it)
            onShown?.invoke()
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(placement, "native ad failed (priority $priority): " + error.message)
                shimmer.stopShimmer()
                card.visibility = View.GONE
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}
