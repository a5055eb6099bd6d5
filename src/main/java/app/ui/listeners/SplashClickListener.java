/*
 * Handles the splash start button. It records consent, picks MainActivity as the next screen, and
 * uses a launch counter kept in prefs to decide whether to open that screen directly or first show
 * an interstitial ad through SplashRouteAction. Afterwards it disables the button and launches
 * splashButtonEnabler on the main dispatcher.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.ui.binding.AdButtonBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // SplashCount defaults to 0, so the first click takes the direct path.
        splashActivity.splashCount = splashActivity.getPrefs().getInt("SplashCount", 0);
        // This reads isPremium as it stood before the refresh further down, and that refresh
        // happens only when the count reaches 2.
        if (!splashActivity.isPremium) {
            splashActivity.getPrefs().putBoolean("isShowSplash", true);
        }
        splashActivity.loadActivityClass = MainActivity.class;
        splashActivity.getViewModel().repository.tinyDb.putBoolean("agreed_with_terms", true);
        int count = splashActivity.splashCount;
        // every second launch goes through an interstitial ad unless the user is premium
        if (count >= 2) {
            splashActivity.splashCount = 1;
            splashActivity.getPrefs().putInt("SplashCount", splashActivity.splashCount);
            boolean premium = splashActivity.getViewModel().isPurchased();
            splashActivity.isPremium = premium;
            if (!premium) {
                // What follows the ad is left to SplashRouteAction, which receives the activity.
                InterstitialAdManager.getInstance().showAd(splashActivity, new SplashRouteAction(splashActivity));
            } else {
                Class cls = splashActivity.loadActivityClass;
                if (cls != null) {
                    splashActivity.startActivityOf(cls);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadActiviy");
                    throw null;
                }
            }
        } else {
            splashActivity.splashCount = count + 1;
            splashActivity.getPrefs().putInt("SplashCount", splashActivity.splashCount);
            Class cls = splashActivity.loadActivityClass;
            if (cls != null) {
                splashActivity.startActivityOf(cls);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadActiviy");
                throw null;
            }
        }
        // The button is disabled only after startActivityOf or showAd has been called. A null
        // binding therefore throws after that call has already happened.
        AdButtonBinding adButtonBinding = splashActivity.binding;
        if (adButtonBinding != null) {
            adButtonBinding.startButton.setEnabled(false);
            GlobalScope globalScope = GlobalScope.INSTANCE;
            // GlobalScope is not cancelled with the activity, so splashButtonEnabler still runs if
            // the activity finishes first.
            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> SplashButtonEnablerKt.splashButtonEnabler(splashActivity, continuation));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
