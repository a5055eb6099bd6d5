/*
 * Dismisses the dialog supplied at construction on each click, whichever view was clicked;
 * checkNotNullParameter throws if that dialog is null.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog,  "$dialog");
        dialog.dismiss();
    }
    public DialogDismissClickListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }
    public final Dialog dialog;
}
