package app.ui.adapter

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdLoader
import app.ads.NativeAdViewHolder
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The ad row on the right side of a chat, as NativeAdViewHolder is on the left: a kept ad is shown
 * at once, otherwise one is loaded while the shimmer runs. The native ad coroutines of this package
 * read some members under a second name, which holds the same object.
 */
class NativeAdViewHolderRight(
    @JvmField val context: Context,
    view: View,
    @JvmField @StringRes val nativeAdId: Int,
    @JvmField val callback: AdResultListener
) : RecyclerView.ViewHolder(view) {

    @JvmField
    val adResultListener: AdResultListener = callback

    @JvmField
    val adContainer: View = view.findViewById<View>(R.id.adContainer)

    @JvmField
    val shimmerView: ShimmerFrameLayout = view.findViewById<ShimmerFrameLayout>(R.id.shimmerView)

    @JvmField
    val shimmerLayout: ShimmerFrameLayout = shimmerView

    @JvmField
    val facebookAdView: NativeAdLayout = view.findViewById<NativeAdLayout>(R.id.facebookAdView)

    @JvmField
    val googleAdView: NativeAdView = view.findViewById<NativeAdView>(R.id.unifiedNativeAdView)

    @JvmField
    val unifiedNativeAd: NativeAdView = googleAdView

    @JvmField
    var googleNativeAd: NativeAd? = null

    @JvmField
    var googleAdWrapper: NativeAd? = null

    fun setData(ad: Any?, position: Int, priority: Int) {
        if (ad != null) {
            show(ad, position)
            return
        }
        facebookAdView.visibility = View.GONE
        googleAdView.visibility = View.GONE
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        NativeAdLoader.loadNativeAd(
            context, "ListNativeItem $position", 0, context.getString(nativeAdId),
            context.getString(R.string.fb_native_ad), priority,
            { loaded -> if (loaded != null) show(loaded, position) else stopShimmer(this) }, {}
        )
    }

    private fun show(ad: Any, position: Int) {
        adResultListener.onAdResult(ad, position)
        if (ad is NativeAd) {
            googleNativeAd = ad
            populateGoogleAd(this, ad, unifiedNativeAd)
        } else if (ad is com.facebook.ads.NativeAd) {
            populateFacebookAd(this, ad)
        }
    }

    companion object {
        /** Shows the ad kept for the row (the chat's right-side rows call it so). */
        @JvmStatic
        fun showAd(ad: Any, holder: NativeAdViewHolderRight, position: Int) = holder.setData(ad, position, 0)

        /** Loads an ad for the row (attempt counts the tries, priority is the config's). */
        @JvmStatic
        fun requestAd(holder: NativeAdViewHolderRight, position: Int, attempt: Int, priority: Int) =
            holder.setData(null, position, priority)

        @JvmStatic
        fun stopShimmer(holder: NativeAdViewHolderRight) {
            holder.shimmerView.stopShimmer()
            holder.shimmerView.visibility = View.GONE
        }

        @JvmStatic
        fun populateGoogleAd(holder: NativeAdViewHolderRight, nativeAd: NativeAd, adView: NativeAdView) {
            stopShimmer(holder)
            NativeAdViewHolder.bindUnifiedAd(null, nativeAd, adView)
        }

        @JvmStatic
        fun populateFacebookAd(holder: NativeAdViewHolderRight, nativeAd: com.facebook.ads.NativeAd) {
            stopShimmer(holder)
            NativeAdViewHolder.renderFacebookAd(holder.context, holder.facebookAdView, nativeAd)
        }
    }
}
