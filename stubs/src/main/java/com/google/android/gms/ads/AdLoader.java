// Stand-in for Google Mobile Ads' AdLoader (not served here): loads nothing; each load reports
// no fill to the ad listener later, posted to the main looper, so a native ad never arrives.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        LoadAdError noFill = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
        new Handler(Looper.getMainLooper()).postDelayed(() -> adListener.onAdFailedToLoad(noFill), AdRequest.ROUND_TRIP_MILLIS);
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        /**
         * The listener is dropped, unlike Google Mobile Ads, which calls it with each native ad
         * loaded; here onNativeAdLoaded never runs.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
