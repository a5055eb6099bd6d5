package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.CardMenuBinding;

import app.internal.parcel.u5;

import h.p.b.f_2;

/**
 * Click handler that closes the dialog, disables the action button, launches
 * ConfirmDialogCoroutine with the binding, stops speech and opens the save-file dialog.
 */
public final class ConfirmDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CardMenuBinding binding;
    public final TranslateFragment fragment;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        CardMenuBinding binding = this.binding;
        TranslateFragment fragment = this.fragment;
        String emptyTag = TranslateFragment.emptyTag;
        f_2.d(dialog, "$dialog");
        f_2.d(binding, "$binding");
        f_2.d(fragment, "this$0");
        dialog.dismiss();
        // Nothing in this handler re-enables the button.
        binding.actionButton.setEnabled(false);
        i.a.l0 dispatchers = i.a.l0.a;
        u5.o0(i.a.x0.n, i.a.c2.m_2.c, null, new ConfirmDialogCoroutine(fragment, binding, null), 2, null);
        fragment.stopSpeaking();
        fragment.showSaveFileDialog();
    }

    public ConfirmDialogListener(Dialog dialog, CardMenuBinding binding, TranslateFragment fragment) {
        this.dialog = dialog;
        this.binding = binding;
        this.fragment = fragment;
    }
}
