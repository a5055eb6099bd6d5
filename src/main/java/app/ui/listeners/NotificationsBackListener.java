/*
 * Sends the notifications screen's back button through its OnBackPressedDispatcher, so it acts
 * like a system back press and runs any registered callbacks.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.NotificationsActivity;

public final class NotificationsBackListener implements View.OnClickListener {
    public final NotificationsActivity activity;

    public NotificationsBackListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
