// Stand-in for Google Mobile Ads' MobileAds (not served here): there is no ad server, so
// starting the SDK has nothing to do; every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
