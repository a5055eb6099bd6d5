// Stand-in for Google Mobile Ads' InterstitialAd (not served here): loads nothing; each load
// reports no fill to its callback later, posted to the main looper, so no instance is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Context, ad unit ID and request are ignored and nothing is sent, unlike Google Mobile
        // Ads, so onAdLoaded never runs.
        LoadAdError noFill = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onAdFailedToLoad(noFill), AdRequest.ROUND_TRIP_MILLIS);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
