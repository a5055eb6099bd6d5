package app.ui.listeners;

import android.view.View;

import app.ads.InterstitialAdManager;
import app.prefs.VoiceSharePrefs;
import app.databinding.SplashBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashTermsAcceptListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashTermsAcceptListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity activity = this.activity;
        SplashBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.acceptButton.setClickable(false);
        m.a.a.b(activity.tag).c("Disclammer accept buton clicked");
        activity.getViewModel().repository.prefs.putBoolean("agreed_with_terms", true);
        if (VoiceSharePrefs.getBoolean$default(activity.getViewModel().repository.prefs, "agreed_with_terms", false, 2)) {
            activity.getPrefs().putBoolean("isShowSplash", true);
            activity.getPrefs().putInt("SplashCount", 1);
            activity.loadActivityClass = MainActivity.class;
            // Non-premium users see an interstitial before moving on
            if (!(activity.isPurchased = activity.getViewModel().isPurchased())) {
                InterstitialAdManager.getInstance().showInterstitial(activity, new SplashFallbackRouteAction(activity));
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
