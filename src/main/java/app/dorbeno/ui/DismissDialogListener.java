package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

import h.p.b.f_2;

/**
 * Click handler that stops the fragment's speech first and then dismisses the dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final TranslateFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        TranslateFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        String emptyTag = TranslateFragment.emptyTag;
        f_2.d(fragment, "this$0");
        f_2.d(dialog, "$dialog");
        fragment.stopSpeaking();
        dialog.dismiss();
    }

    public DismissDialogListener(TranslateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
