/*
 * Click handler that calls AppUtils.sendFeedback with the activity given at construction, whatever
 * view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

/**
 * Drawer item: writes feedback to the app's makers.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.sendFeedback(activity);
    }
}
