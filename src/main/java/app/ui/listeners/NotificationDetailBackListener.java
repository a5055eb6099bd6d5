/*
 * Back button handler for the notification detail screen. It routes the click through the
 * activity's OnBackPressedDispatcher, so registered back callbacks run just as for a system back
 * press.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.NotificationDetailActivity;

public final class NotificationDetailBackListener implements View.OnClickListener {
    public final NotificationDetailActivity activity;

    public NotificationDetailBackListener(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
