/*
 * Click listener that dismisses the dialog passed to its constructor and ignores the clicked view.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
