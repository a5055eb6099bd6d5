// Stand-in for Google Mobile Ads' NativeAdOptions (not served here): no native ad is ever
// delivered here, so the options shape nothing.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        /**
         * The placement is ignored, unlike Google Mobile Ads, where it picks the AdChoices corner.
         */
        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
