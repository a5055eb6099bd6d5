package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import app.ads.InterstitialAdManager;
import app.ui.binding.HomeDrawerBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation tap on the main screen. When the drawer setting is on, the tap only closes an open
 * drawer. It never opens one and leaves the press counter alone.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public NavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity this0 = activity;
        int REQUEST_CODE1 = MainActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        if (this0.getSettingsStore().isDrawerEnabled) {
            HomeDrawerBinding binding = this0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding.drawerMain.isDrawerOpen(Gravity.START)) {
                HomeDrawerBinding binding2 = this0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.drawerMain.closeDrawer(Gravity.START);
            }
        } else {
            // every second press shows an interstitial unless the user is subscribed
            if (this0.state >= 2) {
                this0.state = 1;
                boolean isSubscribed = this0.getMainViewModel().isPurchased();
                this0.subscriptionChecked = isSubscribed;
                if (!isSubscribed) {
                    // The callback given to the ad, OpenSavedFileTabAction, calls
                    // openSavedFileTab. Returning here keeps this click from also calling it
                    // directly.
                    InterstitialAdManager.getInstance().showAd(this0, new OpenSavedFileTabAction(this0));
                    return;
                }
            } else {
                this0.state++;
            }
            this0.openSavedFileTab();
        }
    }
}
