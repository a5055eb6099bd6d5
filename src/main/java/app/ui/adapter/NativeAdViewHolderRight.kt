package app.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdResultListener
import app.ads.NativeAdBinder
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad row on the right side of the chat (ad_holder_right_chat_layout). It shows the ad it
 * is given, or loads one with the ad unit of nativeAdId and reports it through callback.
 */
class NativeAdViewHolderRight(
    val context: Context,
    view: View,
    val nativeAdId: Int,
    val callback: AdResultListener
) : RecyclerView.ViewHolder(view) {
    val shimmerView: ShimmerFrameLayout = view.findViewById(R.id.shimmerViewContainer)
    val facebookAdView: NativeAdLayout = view.findViewById(R.id.refadslayoutFb)
    val googleAdView: FrameLayout = view.findViewById(R.id.refadslayout)

    fun setData(ad: Any?, position: Int, priority: Int) {
        if (ad is NativeAd) {
            show(ad)
            return
        }
        AdLoader.Builder(context, context.getString(nativeAdId))
                .forNativeAd {
                    callback.onAdResult(it, position)
                    show(it)
                }
                .build()
                .loadAd(AdRequest.Builder().build())
    }

    private fun show(ad: NativeAd) {
        (context as? Activity)?.runOnUiThread {
            shimmerView.stopShimmer()
            shimmerView.visibility = View.GONE
            googleAdView.visibility = View.VISIBLE
            NativeAdBinder(context).bind(googleAdView, R.layout.native_exit_screen_ads, ad)
        }
    }

    companion object {
        /** Shows the ad kept for the row. */
        @JvmStatic
        fun showAd(ad: Any, holder: NativeAdViewHolderRight, position: Int) = holder.setData(ad, position, 0)

        /** Loads an ad for the row (attempt counts the tries, priority is the config's). */
        @JvmStatic
        fun requestAd(holder: NativeAdViewHolderRight, position: Int, attempt: Int, priority: Int) =
            holder.setData(null, position, priority)
    }
}
