/*
 * Handles a saved-files tab click on the main screen. It uses the same activity state field as the
 * home tab, so clicks on either tab advance one shared count. When the count reaches 2, it is
 * reset to 1 and the purchase is checked. A purchaser then opens the tab straight away; anyone
 * else gets an interstitial carrying AdDismissAction instead.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.navigation.NavDestination;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import app.ads.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saved-tab click on the main screen. A saved-file destination ends the click early without
 * touching the press counter.
 */
public final class SavedTabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public SavedTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        NavDestination destination = mainActivity.getNavController().getCurrentDestination();
        // A null current destination stays null here and is treated like any other screen.
        Integer destinationId = null;
        if (destination != null) {
            destinationId = Integer.valueOf(destination.getId());
        }
        if (destinationId != null && destinationId.intValue() == R.id.savedFileFragment) {
            Log.e(mainActivity.logTag, "onBackPressed: homeFragment");
            return;
        }
        // every second press shows an interstitial unless the user is subscribed
        if (mainActivity.state >= 2) {
            // Trace from state 0: the first two clicks store 1 and then 2. The third click resets
            // to 1 and checks the purchase, and after that every second click does.
            mainActivity.state = 1;
            boolean isSubscribed = mainActivity.getMainViewModel().isPurchased();
            mainActivity.subscriptionChecked = isSubscribed;
            if (!isSubscribed) {
                // For unsubscribed users the ad takes the place of the direct call below, so
                // openSavedFileTabAndPop is not called on this path. Subscribed users fall through
                // to it.
                InterstitialAdManager.getInstance().showAd(mainActivity, new AdDismissAction(mainActivity));
                return;
            }
        } else {
            mainActivity.state++;
        }
        // Reached by every click that did not return early, including a purchaser's click at the
        // reset.
        mainActivity.openSavedFileTabAndPop();
    }
}
