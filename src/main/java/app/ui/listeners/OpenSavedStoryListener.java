/*
 * Click handler on the main activity that closes the navigation drawer if it is open, then opens
 * the saved story screen. For non-purchasers it shows an interstitial first on every gated click.
 * It shares the activity's state counter and subscriptionChecked field with AdGatedClickListener,
 * so clicks on either handler advance the same count.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.ads.InterstitialAdManager;
import app.ui.binding.HomeDrawerBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedStoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSavedStoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSavedStoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HomeDrawerBinding drawerBinding = activity.binding;
        // binding is read through a null check, so a click before the activity assigns it throws
        // an uninitialized-property exception.
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The drawer is closed only when its start side is open; otherwise the click goes straight
        // to the gating logic.
        if (drawerBinding.drawerMain.isDrawerOpen(GravityCompat.START)) {
            HomeDrawerBinding drawerBinding2 = activity.binding;
            if (drawerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            drawerBinding2.drawerMain.closeDrawer(GravityCompat.START);
        }
        int currentState = activity.state;
        // every second click goes through an interstitial unless the user is premium
        if (currentState >= 2) {
            // After this reset, the next click only increments state to 2 and opens the screen
            // directly.
            activity.state = 1;
            if (!(activity.subscriptionChecked = activity.getMainViewModel().isPurchased())) {
                // Navigation happens inside the ad callback. The return skips the direct start
                // below, so the screen does not open twice.
                InterstitialAdManager.getInstance().showAd(activity, new OpenSavedStoryAction(activity));
                return;
            }
        }
        else {
            activity.state = currentState + 1;
        }
        activity.startActivityOf(SavedStoryActivity.class);
    }
}
