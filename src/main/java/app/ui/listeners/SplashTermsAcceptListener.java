/*
 * Accepts the terms on the splash screen and moves on to MainActivity. It records the agreement in
 * the view model's tinyDb and reads it back. Only when that read is true does it mark the splash
 * as shown, set loadActivityClass, and either show an interstitial to non-premium users or start
 * the screen directly.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.prefs.VoiceSharePrefs;
import app.ui.binding.AdButtonBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SplashTermsAcceptListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashTermsAcceptListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        AdButtonBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // From here on the button stays unclickable, so a second tap cannot repeat the flow. If
        // the read-back below is false, the click ends with the button still off.
        binding.acceptButton.setClickable(false);
        Timber.tag(activity.tag).d("Disclammer accept buton clicked");
        activity.getViewModel().repository.tinyDb.putBoolean("agreed_with_terms", true);
        if (VoiceSharePrefs.getBooleanWithDefault(activity.getViewModel().repository.tinyDb, "agreed_with_terms", false, 2)) {
            activity.getPrefs().putBoolean("isShowSplash", true);
            activity.getPrefs().putInt("SplashCount", 1);
            activity.loadActivityClass = MainActivity.class;
            // Non-premium users see an interstitial before moving on
            if (!(activity.isPremium = activity.getViewModel().isPurchased())) {
                // SplashFallbackRouteAction reads the loadActivityClass set just above, so that
                // assignment must come before this call.
                InterstitialAdManager.getInstance().showAd(activity, new SplashFallbackRouteAction(activity));
            } else {
                Class<?> cls = activity.loadActivityClass;
                if (cls == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadActiviy");
                    throw null;
                }
                activity.startActivityOf(cls);
            }
        }
    }
}
