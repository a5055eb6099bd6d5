// Stand-in for Google Mobile Ads' AdRequest (not served here): a request with no targeting.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** The stand-in answers a load after this long, as a network round trip would. */
    public static final long ROUND_TRIP_MILLIS = 1000;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
