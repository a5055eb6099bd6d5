/*
 * Handles a shown interstitial's full-screen events: it sets OpenApp's showing flag, and on
 * dismissal or a failed show it drops the manager's stored ad, starts a new load with the saved
 * context and runs the pending dismissal action.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.OpenApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * Held so the stored ad is cleared and reloaded on the same manager that loaded it.
     */
    public final InterstitialAdManager manager;
    public final Context context;


    // Callback when the ad is dismissed
    @Override
    public void onAdDismissedFullScreenContent() {
        OpenApp.isInterstitialShowing = false;
        // Cleared before the reload so that showAd runs its action at once until the new ad
        // arrives.
        this.manager.interstitialAd = null;
        this.manager.loadAd(this.context);
        Log.e("InterstiatialReload", "Reloaded___");
        Function0<Unit> callback = InterstitialAdManager.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.e("InterstitialAd", "onAdFailedToShowFullScreenContent: ");
        OpenApp.isInterstitialShowing = false;
        // The ad that failed to show is dropped and a new one is loaded, as after a dismissal.
        this.manager.interstitialAd = null;
        this.manager.loadAd(this.context);
        Function0<Unit> callback = InterstitialAdManager.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("InterstitialAd", "onAdShowedFullScreenContent: ");
        // Only this callback sets the flag to true; dismissal, a failed show and a failed load
        // reset it.
        OpenApp.isInterstitialShowing = true;
    }

    public InterstitialFullScreenCallback(InterstitialAdManager manager, Context context) {
        super();
        this. manager = manager;
        this. context = context;
    }
}
