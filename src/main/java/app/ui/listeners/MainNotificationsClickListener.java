/*
 * Opens the notifications screen from the home drawer icon, with an interstitial ad first for
 * users whom the view model reports as not purchased. The icon is disabled during the click, and a
 * runnable is posted on the current looper one second later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads.InterstitialAdManager;
import app.ui.binding.HomeDrawerBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.NotificationsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MainNotificationsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainNotificationsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        HomeDrawerBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disabling the icon first keeps a quick second tap from starting another ad or screen
        // while this one is under way.
        binding.notificationIcon.setEnabled(false);
        if (!(activity.subscriptionChecked = activity.getMainViewModel().isPurchased())) {
            InterstitialAdManager.getInstance().showAd(activity, new OpenNotificationsAction(activity));
        } else {
            activity.startActivityOf(NotificationsActivity.class);
        }
        // onClick runs on the main thread, which always has a looper, so requireNonNull passes
        // here.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        new Handler(looper).postDelayed(new EnableNotificationsButtonRunnable(activity), 1000L);
    }
}
