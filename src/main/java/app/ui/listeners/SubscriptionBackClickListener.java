/*
 * Routes a click on the subscription screen through its OnBackPressedDispatcher. Enabled back
 * callbacks run first; otherwise the default behaviour finishes the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

public final class SubscriptionBackClickListener implements View.OnClickListener {
    public final SubcriptionActivity activity;

    public SubscriptionBackClickListener(SubcriptionActivity subcriptionActivity) {
        this.activity = subcriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
