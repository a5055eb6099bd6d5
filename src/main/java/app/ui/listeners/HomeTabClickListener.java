/*
 * Handles a home tab click on the main screen. When home is not already shown, it counts the click
 * in the activity's state field. It then either switches to home or, for a user without a
 * purchase, first shows an interstitial that carries SelectHomeTabAction.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.navigation.NavDestination;

import app.ads.InterstitialAdManager;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

public final class HomeTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HomeTabClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        NavDestination destination = activity.getNavController().getCurrentDestination();
        Integer destinationId;
        if (destination == null) {
            destinationId = null;
        } else {
            destinationId = destination.getId();
        }
        // A null destination counts as not home, so the click goes ahead.
        if (destinationId == null || destinationId.intValue() != R.id.homeFragment) {
            int clickCount = activity.state;
            // Every few tab clicks a non-premium user sees an interstitial first
            if (clickCount >= 2) {
                // Trace from state 1: this click stores 2 and switches. The next click sees 2,
                // resets to 1 and checks the purchase, so the check comes every second click.
                activity.state = 1;
                if (!(activity.subscriptionChecked = activity.getMainViewModel().isPurchased())) {
                    InterstitialAdManager.getInstance().showAd(activity, new SelectHomeTabAction(activity));
                    return;
                }
            } else {
                activity.state = clickCount + 1;
            }
            activity.selectHomeTab();
        } else {
            Log.e(activity.logTag, "onBackPressed: homeFragment");
        }
    }
}
