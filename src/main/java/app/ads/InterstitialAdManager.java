/*
 * Keeps at most one loaded interstitial in a shared manager that is created lazily. loadAd fetches
 * an ad and attaches InterstitialFullScreenCallback to it. showAd either shows the stored ad and
 * records the caller's action in the static dismissCallback, or runs that action at once when no
 * ad is stored. The full-screen callback later clears the ad, reloads and runs dismissCallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.OpenApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InterstitialAdManager {
    /**
     * Volatile so that the double-checked creation in Companion hands other threads a fully built
     * manager.
     */
    public static volatile InterstitialAdManager instance;
    public static final Companion Companion = new Companion();
    /**
     * Shared by showAd, the load failure path and InterstitialFullScreenCallback; null when no
     * dismissal is pending.
     */
    public static Function0<Unit> dismissCallback;
    public InterstitialAd interstitialAd;

    public static final class Companion{
        private Companion() {

        }
        public final InterstitialAdManager getInstance() {
            InterstitialAdManager instance = InterstitialAdManager.instance;
            if (instance == null) {
                // The second check under the lock stops two racing threads from each creating a
                // manager.
                synchronized (this) {
                    instance = InterstitialAdManager.instance;
                    if (instance == null) {
                        instance = new InterstitialAdManager();
                        InterstitialAdManager.instance = instance;
                    }
                }
            }
            return instance;
        }
    }

    // The one shared manager
    public static InterstitialAdManager getInstance() {
        return Companion.getInstance();
    }

    public final void loadAd(final Context context) {
        String id = context.getString(R.string.inter_id);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(context,id, requestBuilder.build(), new InterstitialAdLoadCallback() {


            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("InterstitialAd", "onAdFailedToLoad: ");
                OpenApp.isInterstitialShowing = false;
                // Runs any pending dismissal action, then starts another load with the same
                // context.
                Function0<Unit> callback = InterstitialAdManager.dismissCallback;
                if (callback != null) {
                    callback.invoke();
                }
                InterstitialAdManager.this.loadAd(context);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.e("InterstitialAd", "onAdLoaded:  ");
                InterstitialAdManager.this.interstitialAd = ad;
                ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(InterstitialAdManager.this, context));
                Log.e("Interstitial____", "AdLoaded____");

            }
        });
    }


    public final void showAd(Activity activity, Function0<Unit> onDismissed) {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.show(activity);
            // Set after show(); the full-screen callback runs it on dismissal or on a failed show,
            // and OnDismissedAction clears this field once it has run.
            dismissCallback = new OnDismissedAction(onDismissed);
        } else {
            // No ad is stored, so the action runs at once.
            onDismissed.invoke();
        }
    }


}
