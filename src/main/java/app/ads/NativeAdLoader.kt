/*
 * Picks the network for one native ad request and reduces the loader's callback to two plain
 * lambdas.
 */
package app.ads

import android.content.Context
import app.ads.model.AdType

/**
 * Loads one native ad: Audience Network for priority 2 when a placement id is given, AdMob
 * (AdMobNativeLoader) otherwise. The result goes to onResult, null when nothing loaded.
 */
object NativeAdLoader {

    @JvmStatic
    fun loadNativeAd(
        context: Context,
        tag: String,
        adChoicesPlacement: Int,
        admobId: String,
        fbId: String?,
        priority: Int,
        onResult: (Any?) -> Unit,
        onClicked: () -> Unit
    ) {
        // Failure and success both end in onResult, so a caller can tell them apart only by null;
        // the failure's message, code and type are dropped.
        val callback = object : NativeAdCallback {
            override fun onAdFailed(message: String?, code: Int?, adType: AdType) = onResult(null)
            override fun onAdClicked(nativeAd: Any?, adType: AdType) = onClicked()
            override fun onAdLoaded(nativeAd: Any?, adType: AdType) = onResult(nativeAd)
        }
        // Example: priority 2 with fbId null or empty, or priority 1 with any fbId, goes to AdMob;
        // adChoicesPlacement is used only on that AdMob path.
        if (priority == 2 && !fbId.isNullOrEmpty()) {
            val nativeAd = com.facebook.ads.NativeAd(context, fbId)
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                    .withAdListener(FacebookNativeListener(tag, priority, callback, nativeAd)).build()
            )
        } else {
            AdMobNativeLoader.INSTANCE.loadNativeAd(tag, context, admobId, adChoicesPlacement, callback)
        }
    }
}
