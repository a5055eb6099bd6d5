/*
 * Starts one native ad load per call. A loader for the ad unit is wired to listeners that send
 * success and failure to the caller's NativeAdCallback, set up with the AdChoices placement and
 * muted video, then fired with an empty request. Results come back later through those listeners.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdMobNativeLoader {
    public static final AdMobNativeLoader INSTANCE = new AdMobNativeLoader();
    /**
     * Built once in the static block and shared by every request, so video in every ad starts
     * muted.
     */
    public static final VideoOptions requestOptions;


    public final void loadNativeAd(String tag, Context context, String adId, int adChoicesPlacement, NativeAdCallback callback) {
        // Create the loader builder for this ad unit.
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(callback, tag);
        builder.forNativeAd(loadedListener);
        AdMobLoadListener loadListener = new AdMobLoadListener(callback, tag);
        builder.withAdListener(loadListener);
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(adChoicesPlacement).setVideoOptions(requestOptions).build());
        AdLoader adLoader = builder.build();
        // Build the request and load the ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    static {
        VideoOptions.Builder builder = new VideoOptions.Builder();
        builder.setStartMuted(true);
        requestOptions = builder.build();
    }
}
