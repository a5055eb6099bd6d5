// Stand-in for Google Mobile Ads' AdListener (not served here).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
