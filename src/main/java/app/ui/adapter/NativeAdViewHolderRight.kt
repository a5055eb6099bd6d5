/*
 * Binds a native ad into a chat row on the right side, sharing all ad loading and shimmer handling
 * with NativeAdViewHolder, to which it passes 0 as the last constructor argument. The static
 * helpers can be called from Java. Each one always stops the shimmer first. It then binds either a
 * Google unified ad into the given NativeAdView or a Facebook ad into the holder itself.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.ads.AdResultListener
import app.ads.NativeAdViewHolder
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The ad row on the right side of a chat: NativeAdViewHolder with the AdChoices icon in the other
 * corner. Its ad comes through the native ad coroutines of this package (NativeAdRequestCoroutine
 * for a new ad, NativeAdSetDataCoroutine for a kept one), which ChatAdaptor.NativeItemRight starts.
 */
class NativeAdViewHolderRight(
    context: Context,
    view: View,
    @StringRes nativeAdId: Int,
    callback: AdResultListener
) : NativeAdViewHolder(context, view, nativeAdId, callback, 0) {

    /**
     * Looked up once, when the holder is built, and kept for the life of the holder.
     */
    @JvmField
    val adContainer: View = view.findViewById<View>(R.id.adContainer)

    companion object {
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
