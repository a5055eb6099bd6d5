package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
