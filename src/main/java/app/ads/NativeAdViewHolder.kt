package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad row of a list. It shows the ad it is given, or loads one with the ad unit of
 * nativeAdId and reports it through callback, which keeps it for the row.
 */
class NativeAdViewHolder(
    val context: Context,
    view: View,
    val nativeAdId: Int,
    @JvmField val callback: AdResultListener
) : RecyclerView.ViewHolder(view) {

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
        (context as? Activity)?.let {
            NativeAdBinder(it).bind(itemView as FrameLayout, R.layout.native_ad_splash, ad)
        }
    }
}
