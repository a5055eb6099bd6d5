/*
 * Common sink for native ad results; adType says which network reported.
 */
package app.ads;

import app.ads.model.AdType;

public interface NativeAdCallback {
    void onAdFailed(String message, Integer code, AdType adType);

    void onAdClicked(Object nativeAd, AdType adType);

    void onAdLoaded(Object nativeAd, AdType adType);
}
