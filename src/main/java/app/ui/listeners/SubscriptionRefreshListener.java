/*
 * Calls startSubscription on the subscription activity when clicked. SubscriptionStartListener
 * makes the same call and adds only a log line before it.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

public final class SubscriptionRefreshListener implements View.OnClickListener {
    public final SubcriptionActivity activity;

    public SubscriptionRefreshListener(SubcriptionActivity subcriptionActivity) {
        this.activity = subcriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startSubscription();
    }
}
