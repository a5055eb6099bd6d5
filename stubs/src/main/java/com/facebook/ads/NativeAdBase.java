// Stand-in for Facebook Audience Network's NativeAdBase (not served here): loads nothing; each
// load reports no fill to the listener later, posted to the main looper, and the ad stays empty.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    /** The stand-in answers a load after this long, as a network round trip would. */
    private static final long ROUND_TRIP_MILLIS = 1000;

    NativeAdBase() {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        // No request is sent, so onAdLoaded, onLoggingImpression and onAdClicked never run, unlike
        // Audience Network, where a filled load calls them.
        NativeAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onError(this, AdError.NO_FILL), ROUND_TRIP_MILLIS);
        }
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        NativeAdLoadConfigBuilder() {
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        private final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
