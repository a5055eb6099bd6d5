/*
 * Click handler for MainActivity with two modes, chosen by the settings store's drawer flag. With
 * the drawer enabled, a click only closes the drawer if it is open and never opens it. Otherwise
 * it opens the saved-file tab, using the activity's state field as a press counter that decides
 * when an interstitial ad goes first.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import app.ads.InterstitialAdManager;
import app.ui.binding.HomeDrawerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (mainActivity.getSettingsStore().isDrawerEnabled) {
            HomeDrawerBinding binding = mainActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding.drawerMain.isDrawerOpen(Gravity.START)) {
                HomeDrawerBinding binding2 = mainActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.drawerMain.closeDrawer(Gravity.START);
            }
        } else {
            // every second press shows an interstitial unless the user is subscribed
            if (mainActivity.state >= 2) {
                mainActivity.state = 1;
                boolean isSubscribed = mainActivity.getMainViewModel().isPurchased();
                // The purchase result is kept on the activity in subscriptionChecked.
                mainActivity.subscriptionChecked = isSubscribed;
                if (!isSubscribed) {
                    // The callback given to the ad, OpenSavedFileTabAction, calls
                    // openSavedFileTab. Returning here keeps this click from also calling it
                    // directly.
                    InterstitialAdManager.getInstance().showAd(mainActivity, new OpenSavedFileTabAction(mainActivity));
                    return;
                }
            } else {
                mainActivity.state++;
            }
            // Reached on the counting presses and when a subscribed user hits the reset press.
            mainActivity.openSavedFileTab();
        }
    }
}
