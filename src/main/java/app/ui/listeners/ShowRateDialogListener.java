/*
 * Click handler that calls showRateDialog on the activity given at construction, whatever view was
 * clicked. Building and showing the dialog is left to that method.
 */
package app.ui.listeners;

import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the rate dialog. A null activity reference throws in the not-null check before the dialog
 * is requested.
 */
public final class ShowRateDialogListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShowRateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.showRateDialog();
    }
}
