package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ads_utils.OpenApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds at most one loaded interstitial. It is cleared on dismissal and a new one is loaded.
 */
public class InterstitialAdManager {
    public static volatile InterstitialAdManager instance;
    public static final Companion Companion = new Companion();
    public static Function0<Unit> dismissCallback;
    public b.e.b.b.a.z.a interstitialAd;

    public static final class Companion{
        private Companion() {

        }
        public final InterstitialAdManager getInstance() {
            // Double-checked locking on the volatile field, so only one instance is ever created
            // across threads.
            InterstitialAdManager instance = InterstitialAdManager.instance;
            if (instance == null) {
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

    // Method to load ad
    public final void loadAd(final Context context) {
        String id = context.getString(R.string.inter_id);
        b.e.b.b.a.f_2.a requestBuilder = new b.e.b.b.a.f_2.a();
        b.e.b.b.a.z.a.a(context,id, new b.e.b.b.a.f_2(requestBuilder), new b.e.b.b.a.z.b_2() {


            // On failure, the pending dismiss callback still runs so the waiting caller can
            // continue. Then loading retries immediately.
            public void a(b.e.b.b.a.m_2 error) {
                Log.e("InterstitialAd", "onAdFailedToLoad: ");
                OpenApp.isInterstitialShowing = false;
                Function0<Unit> callback = InterstitialAdManager.dismissCallback;
                if (callback != null) {
                    callback.invoke();
                }
                InterstitialAdManager.this.loadAd(context);
            }

            @Override
            public void b(Object obj) {
                b.e.b.b.a.z.a ad = (b.e.b.b.a.z.a) obj;
                Log.e("InterstitialAd", "onAdLoaded:  ");
                InterstitialAdManager.this.interstitialAd = ad;
                // This callback clears the ad and reloads after dismissal.
                ad.b(new InterstitialFullScreenCallback(InterstitialAdManager.this, context));
                Log.e("Interstitial____", "AdLoaded____");

            }
        });
    }


    public final void showAd(Activity activity, Function0<Unit> onDismissed) {
        b.e.b.b.a.z.a ad = this.interstitialAd;
        if (ad != null) {
            ad.d(activity);
            // Stored for the full-screen callback to run on dismissal or show failure.
            dismissCallback = new OnDismissedAction(onDismissed);
        } else {
            // With no ad loaded, the caller continues at once.
            onDismissed.invoke();
        }
    }


}
