/*
 * Starts the subscription flow when clicked. It logs under the activity's tag and then calls
 * startSubscription, the same call SubscriptionRefreshListener makes.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

public final class SubscriptionStartListener implements View.OnClickListener {
    public final SubcriptionActivity activity;

    public SubscriptionStartListener(SubcriptionActivity subcriptionActivity) {
        this.activity = subcriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        SubcriptionActivity activity = this.activity;
        Log.e(activity.tag, "onCreate: ");
        activity.startSubscription();
    }
}
