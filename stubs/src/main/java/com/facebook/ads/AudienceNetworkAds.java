// Stand-in for Facebook Audience Network's AudienceNetworkAds (not served here): there is no ad
// server, so starting the SDK has nothing to do; every load reports no fill.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
