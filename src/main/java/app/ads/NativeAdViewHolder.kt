package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native-ad row of a list. A row without an ad loads one and reports it to the callback, which
 * keeps it for that position; a row bound with an ad shows it.
 */
class NativeAdViewHolder(
    val context: Context,
    itemView: View,
    @StringRes val adUnitRes: Int,
    @JvmField val callback: AdResultListener
) : RecyclerView.ViewHolder(itemView) {

    fun setData(nativeAd: Any?, position: Int, priority: Int) {
        if (nativeAd is NativeAd) {
            NativeAdBinder(context as Activity).bind(itemView as FrameLayout, R.layout.native_exit_screen_ads, nativeAd)
            return
        }
        AdLoader.Builder(context, context.getString(adUnitRes))
            .forNativeAd { callback.onAdResult(it, position) }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
