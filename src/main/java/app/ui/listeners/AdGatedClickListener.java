/*
 * Click handler on the main activity that counts clicks in the activity's state field. On a gated
 * click it shows an interstitial before refreshing data from the view model, unless the user has
 * purchased. Every path ends in exactly one call to notifyDataFromViewModel.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.ads.InterstitialAdManager;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdGatedClickListener
        implements View.OnClickListener {
    public final MainActivity activity;

    public AdGatedClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.e(activity.logTag, "onCreate: savedImage");
        int currentState = activity.state;
        // every second click goes through an interstitial unless the user is premium
        if (currentState >= 2) {
            // Trace: state 1 becomes 2 and refreshes directly. The next click sees 2, resets state
            // to 1 and may show the ad.
            activity.state = 1;
            // The purchase result is also stored in subscriptionChecked. When it is true, control
            // falls through to the direct refresh below.
            if (!(activity.subscriptionChecked = activity.getMainViewModel().isPurchased())) {
                // The refresh runs inside the ad callback, so the return avoids a second refresh.
                InterstitialAdManager.getInstance().showAd(activity, () -> {
                    activity.notifyDataFromViewModel();
                    return Unit.INSTANCE;
                });
                return;
            }
        }
        else {
            activity.state = currentState + 1;
        }
        activity.notifyDataFromViewModel();
    }
}
