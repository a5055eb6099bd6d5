/*
 * Adapts a NativeAdCallback to AdMob's loaded-ad listener: each ad that arrives is passed straight
 * on with the type ADMOB_NATIVE, whatever tag the listener was built with.
 */
package app.ads;

import app.ads.model.AdType;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Hands a loaded AdMob native ad to the callback.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdCallback listener;
    public final String tag;

    public NativeAdLoadedListener(NativeAdCallback callback, String tag) {
        this.listener = callback;
        this.tag = tag;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onAdLoaded(nativeAd, AdType.ADMOB_NATIVE);
    }
}
