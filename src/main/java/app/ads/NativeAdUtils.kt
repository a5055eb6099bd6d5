package app.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.translate.viewmodel.PremiumViewModel
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

object NativeAdUtils {
    /** Preloads the exit sheet's native ad into the view model, unless the user is premium. */
    fun initialize(activity: Activity, viewModel: PremiumViewModel, tag: String) {
        if (viewModel.isPurchased()) return
        AdLoader.Builder(activity, activity.getString(R.string.native_id))
            .forNativeAd { viewModel.selection = it }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e(tag, "exit native ad failed: " + error.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}

/** Shows an already loaded native ad, AdMob's in the frame or Audience Network's in its layout. */
fun displayLoadedAd(activity: Activity, frame: FrameLayout, fbLayout: NativeAdLayout, admobLayoutId: Int, fbLayoutId: Int, ad: Any?) {
    when (ad) {
        is NativeAd -> NativeAdBinder(activity).bind(frame, admobLayoutId, ad)
        is com.facebook.ads.NativeAd -> NativeAdViewBinder(activity).renderNativeAd(fbLayout, fbLayoutId, ad)
    }
}
