package app.ads;

import app.ads.model.AdType;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands a loaded AdMob native ad to the callback.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdCallback listener;
    public final String tag;

    public NativeAdLoadedListener(NativeAdCallback nativeAdLisener, String tag) {
        this.listener = nativeAdLisener;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onAdLoaded(nativeAd, AdType.ADMOB_NATIVE);
    }
}
