package app.ui.adapter

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The ad row on the right side of a chat: NativeAdViewHolder with the AdChoices icon in the other
 * corner. The native ad coroutines of this package read some members under a second name, which
 * holds the same object.
 */
class NativeAdViewHolderRight(
    context: Context,
    view: View,
    @StringRes nativeAdId: Int,
    callback: AdResultListener
) : NativeAdViewHolder(context, view, nativeAdId, callback, 0) {

    @JvmField
    val adResultListener: AdResultListener = callback

    @JvmField
    val adContainer: View = view.findViewById<View>(R.id.adContainer)

    @JvmField
    val shimmerLayout: ShimmerFrameLayout = shimmerView

    @JvmField
    val googleAdView: NativeAdView = unifiedNativeAdView

    @JvmField
    val unifiedNativeAd: NativeAdView = unifiedNativeAdView

    @JvmField
    var googleNativeAd: NativeAd? = null

    @JvmField
    var googleAdWrapper: NativeAd? = null

    companion object {
        /** Shows the ad kept for the row (the chat's right-side rows call it so). */
        @JvmStatic
        fun showAd(ad: Any, holder: NativeAdViewHolderRight, position: Int) = holder.setData(ad, position, 0)

        /** Loads an ad for the row (attempt counts the tries, priority is the config's). */
        @JvmStatic
        fun requestAd(holder: NativeAdViewHolderRight, position: Int, attempt: Int, priority: Int) =
            holder.setData(null, position, priority)

        @JvmStatic
        fun stopShimmer(holder: NativeAdViewHolderRight) = NativeAdViewHolder.hideShimmer(holder)

        @JvmStatic
        fun populateGoogleAd(holder: NativeAdViewHolderRight, nativeAd: NativeAd, adView: NativeAdView) {
            stopShimmer(holder)
            NativeAdViewHolder.bindUnifiedAd(null, nativeAd, adView)
        }

        @JvmStatic
        fun populateFacebookAd(holder: NativeAdViewHolderRight, nativeAd: com.facebook.ads.NativeAd) {
            stopShimmer(holder)
            NativeAdViewHolder.bindFacebookAd(holder, nativeAd)
        }
    }
}
