package app.ads;

import app.ads.model.AdType;
import app.internal.parcel.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Forwards SDK events to the callback. It always passes the NativeAd given at construction, not
 * the Ad argument the SDK supplies.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final NativeAd ad;
    public final NativeAdCallback listener;
    public final int priority;
    public final String tag;

    public FacebookNativeListener(String tag, int priority, NativeAdCallback nativeAdCallback, NativeAd nativeAd) {
        this.tag = tag;
        this.priority = priority;
        this.listener = nativeAdCallback;
        this.ad = nativeAd;
    }


    /**
     * Called when an ad is clicked.
     */
    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdClicked(this.ad, AdType.FACEBOOK_NATIVE);
    }

    /**
     * Called when the native ad is loaded.
     *
     * @param ad ad instance that has been loaded
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Logs under the tag plus native_status and names the priority, so messages from several
        // loaders can be told apart.
        AppUtils.log(tag + " native_status","Priority " + priority + " FB Native Ad Loaded");
        listener.onAdLoaded(this.ad, AdType.FACEBOOK_NATIVE);
    }

    /**
     * Called when native ad fails to load.
     *
     * @param ad      ad instance failed to load
     * @param adError instance of AdError.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // When the SDK passes no error, both message and code are null. Callbacks must accept
        // nulls, which is why code is an Integer.
        listener.onAdFailed(adError == null ? null : adError.getErrorMessage(),
                adError == null ? null : adError.getErrorCode(), AdType.FACEBOOK_NATIVE);

        AppUtils.log(tag + " native_status","Priority " + priority + " FB Native Ad Failed");
    }

    /**
     * Called when an ad impression is logged.
     *
     * @param ad ad instance which logged impression
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Called when the ad's media has been downloaded.
     *
     * @param ad ad instance of which medias have been downloaded successfully
     */
    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
