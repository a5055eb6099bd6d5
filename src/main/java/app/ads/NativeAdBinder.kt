/*
 * Inflates a native ad layout, registers its child views with the NativeAdView, fills them from a
 * loaded NativeAd and places the result as the only child of the given container. The layout's
 * root must be a NativeAdView, and it should hold views with the ad_media, ad_headline,
 * ad_call_to_action, ad_app_icon and ad_body ids whose types match the casts below.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R

class NativeAdBinder(val activity: Activity) {

    var nativeAd: NativeAd? = null

    fun bind(frameLayout: FrameLayout, layoutId: Int, nativeAd: NativeAd) {
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent leaves the view detached until addView attaches it, and
        // each call makes a fresh view.
        val adView = inflater.inflate(layoutId, null) as NativeAdView

        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)

        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        if (nativeAd.mediaContent == null)
            adView.mediaView?.visibility = View.GONE

        if (nativeAd.headline != null)
            (adView.headlineView as TextView).run { text = nativeAd.headline }

        if (nativeAd.callToAction == null)
            adView.callToActionView?.visibility= View.GONE
        else {
            adView.callToActionView?.visibility= View.VISIBLE;
            (adView.callToActionView as Button).run { text = nativeAd.callToAction }
        }

        // With no icon nothing is set, so the icon view keeps the visibility given by the layout
        // file.
        if (nativeAd.icon != null) {
            adView.iconView?.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        }

        if (nativeAd.body == null)
            adView.bodyView?.visibility = View.GONE
        else {
            (adView.bodyView as TextView).run { text = nativeAd.body }
            adView.bodyView?.visibility = View.VISIBLE
        }

        // The ad is registered only after every asset view is assigned, so the SDK can handle
        // clicks on them; the container is then cleared so this ad is all it shows.
        adView.setNativeAd(nativeAd)
        frameLayout.run {
            removeAllViews()
            addView(adView)
        }
    }
}
