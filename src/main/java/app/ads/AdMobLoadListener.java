/*
 * Forwards native ad load failures from the Google Mobile Ads loader to the shared
 * NativeAdCallback, labelled as AdMob native, and logs them under the given tag.
 */
package app.ads;

import app.ads.model.AdType;
import app.internal.parcel.AppUtils;

public final class AdMobLoadListener extends com.google.android.gms.ads.AdListener {
    public final NativeAdCallback listener;
    public final String tag;


    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        // A null error or message becomes a fixed placeholder text, and a null error becomes code
        // -94000, so the callback always gets both values.
        listener.onAdFailed(error == null || error.getMessage() == null ? "UNKNOWN_ERROR_OCCURED" : error.getMessage(),
                error == null ? -94000 : error.getCode(), AdType.ADMOB_NATIVE);
        AppUtils.log(tag, "AdFailedToLoad with code " + (error == null ? null : error.getCode()) + " " + AdType.ADMOB_NATIVE);
    }

    public AdMobLoadListener(NativeAdCallback callback, String tag) {
        this.listener = callback;
        this.tag = tag;
    }
}
