/*
 * A click listener that closes the dialog it holds; on each click the dialog reference is checked
 * for null and the check throws if it is missing.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
