/*
 * Click listener that stops the translate fragment's speech and only then dismisses the given
 * dialog, so speaking ends when the dialog closes. Each click checks that both constructor
 * arguments are non-null.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final TranslateFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        TranslateFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        fragment.stopSpeaking();
        dialog.dismiss();
    }

    public DismissDialogListener(TranslateFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
