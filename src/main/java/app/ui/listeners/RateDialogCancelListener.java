/*
 * Click handler that dismisses the dialog given at construction, whatever view was clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class RateDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public RateDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
