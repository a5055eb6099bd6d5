/*
 * Handles the save choice in the result card's menu dialog. The dialog, its binding and the owning
 * fragment are fixed at construction and read only when the click arrives.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.CardMenuBinding;

import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that closes the dialog, disables the action button, launches
 * enableActionButtonAfterDelay with the binding, stops speech and opens the save-file dialog.
 */
public final class SaveResultClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CardMenuBinding binding;
    public final TranslateFragment fragment;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        CardMenuBinding binding = this.binding;
        TranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialog.dismiss();
        // Nothing in this handler re-enables the button.
        binding.actionButton.setEnabled(false);
        // The lambda hands fragment and binding to enableActionButtonAfterDelay. That function
        // waits 1000 ms, then sets actionButton enabled through this same binding. It runs in
        // GlobalScope, so it is not cancelled when the dialog closes.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, (scope, c) -> TranslateDelaysKt.enableActionButtonAfterDelay(fragment, binding, c), 2, null);
        // Speech is stopped before the save-file dialog opens.
        fragment.stopSpeaking();
        fragment.showSaveFileDialog();
    }

    public SaveResultClickListener(Dialog dialog, CardMenuBinding binding, TranslateFragment fragment) {
        this.dialog = dialog;
        this.binding = binding;
        this.fragment = fragment;
    }
}
