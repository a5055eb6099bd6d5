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
 * A native ad row of a list. It shows the ad the adapter cached for its position, or loads one and
 * hands it to the adapter; until then the row's frame is empty and takes no height.
 */
class NativeAdViewHolder(
    private val context: Context,
    view: View,
    private val adUnitId: Int,
    private val listener: AdResultListener
) : RecyclerView.ViewHolder(view) {

    fun setData(ad: Any?, position: Int, priority: Int) {
        val frame = itemView as FrameLayout
        if (ad is NativeAd && context is Activity) {
            NativeAdBinder(context).bind(frame, R.layout.native_exit_screen_ads, ad)
            return
        }
        frame.removeAllViews()
        AdLoader.Builder(context, context.getString(adUnitId))
            .forNativeAd { listener.onAdResult(it, position) }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
