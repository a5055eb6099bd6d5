/*
 * A RecyclerView holder for one ad row, holding an AdMob view, an Audience Network layout and a
 * shimmer. setData either passes an ad the adapter already has straight on, or hides both ad
 * views, starts the shimmer and loads one; either way the result reaches dispatch, which launches
 * NativeAdDispatchAction on the main dispatcher, with null when nothing loaded. The companion
 * holds static helpers for stopping the shimmer and binding each network's ad into the row's
 * views.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.internal.parcel.AppUtils
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

/**
 * An ad row of a list. setData shows the ad the adapter kept for the row, or loads one and reports
 * it through callback (NativeAdDispatchAction and the steps it starts); while it loads the shimmer
 * runs, and when none comes the row stays empty.
 */
open class NativeAdViewHolder @JvmOverloads constructor(
    @JvmField val context: Context,
    view: View,
    @JvmField @StringRes val nativeAdId: Int,
    @JvmField val callback: AdResultListener,
    private val adChoicesPlacement: Int = 1
) : RecyclerView.ViewHolder(view) {

    @JvmField
    var unifiedAd: NativeAd? = null

    @JvmField
    val unifiedNativeAdView: NativeAdView = view.findViewById<NativeAdView>(R.id.unifiedNativeAdView)

    @JvmField
    val facebookAdView: NativeAdLayout = view.findViewById<NativeAdLayout>(R.id.facebookAdView)

    @JvmField
    val shimmerView: ShimmerFrameLayout = view.findViewById<ShimmerFrameLayout>(R.id.shimmerView)

    /**
     * A non-null ad skips loading and the shimmer entirely; position only names the request and
     * travels on to the dispatch action.
     */
    fun setData(ad: Any?, position: Int, priority: Int) {
        if (ad != null) {
            dispatch(ad, position)
            return
        }
        unifiedNativeAdView.visibility = View.GONE
        facebookAdView.visibility = View.GONE
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        // The tag carries the position, e.g. position 3 gives "ListNativeItem 3"; the Audience
        // Network id comes from a string resource, so priority 2 picks that network whenever the
        // resource is non-empty.
        NativeAdLoader.loadNativeAd(
            context, "ListNativeItem $position", adChoicesPlacement, context.getString(nativeAdId),
            context.getString(R.string.fb_native_ad), priority, { loaded -> dispatch(loaded, position) }, {}
        )
    }

    /** The ad, or null when none loaded, goes to NativeAdDispatchAction on the main thread. */
    private fun dispatch(ad: Any?, position: Int) =
        AppUtils.launch(GlobalScope, Dispatchers.Main, null, NativeAdDispatchAction(ad, this, position, null), 2, null)

    companion object {
        // Only the shimmer is touched; both ad views keep whatever visibility they had.
        @JvmStatic
        fun hideShimmer(holder: NativeAdViewHolder) {
            holder.shimmerView.stopShimmer()
            holder.shimmerView.visibility = View.GONE
        }

        // The layout must hold TextViews for headline and body, a Button and an ImageView under
        // these ids, or the casts throw. The asset views are registered before setNativeAd so they
        // are known when the ad is attached; a null icon clears the image.
        @JvmStatic
        fun bindUnifiedAd(holder: NativeAdViewHolder?, nativeAd: NativeAd, adView: NativeAdView) {
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            (adView.headlineView as TextView).text = nativeAd.headline
            (adView.bodyView as TextView).text = nativeAd.body
            (adView.callToActionView as Button).text = nativeAd.callToAction
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.setNativeAd(nativeAd)
            adView.visibility = View.VISIBLE
        }

        @JvmStatic
        fun bindFacebookAd(holder: NativeAdViewHolder, nativeAd: com.facebook.ads.NativeAd) {
            renderFacebookAd(holder.context, holder.facebookAdView, nativeAd)
        }

        // A context that is not an Activity returns at once and leaves the layout's visibility as
        // it was; otherwise the banner layout is rendered and then shown.
        @JvmStatic
        fun renderFacebookAd(context: Context, layout: NativeAdLayout, nativeAd: com.facebook.ads.NativeAd) {
            val activity = context as? Activity ?: return
            NativeAdViewBinder(activity).renderNativeAd(layout, R.layout.fb_native_ad_banner, nativeAd)
            layout.visibility = View.VISIBLE
        }
    }
}
