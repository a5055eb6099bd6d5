/*
 * Handles the share choice in the result card's menu dialog, using the binding, fragment and
 * dialog fixed at construction. Unlike the save handler, it makes no null checks on them.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.CardMenuBinding;
import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Locks the save button, schedules its unlock job, shares the text, stops speech and closes the
 * dialog.
 */
public final class ShareResultClickListener implements View.OnClickListener {
    public final CardMenuBinding binding;
    public final TranslateFragment owner;
    public final Dialog dialog;
    @Override public final void onClick(View it) {
        CardMenuBinding binding = this.binding;
        TranslateFragment translateFragment = owner;
        Dialog dialog = this.dialog;
        // Disabled first so a second tap cannot schedule another enableSaveButtonAfterDelay.
        binding.saveButton.setEnabled(false);
        // enableSaveButtonAfterDelay waits 1000 ms, then enables saveButton through this captured
        // binding, even if the dialog is gone by then.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, (scope, c) -> TranslateDelaysKt.enableSaveButtonAfterDelay(translateFragment, binding, c), 2, null);
        translateFragment.shareText();
        translateFragment.stopSpeaking();
        // Dismissed last, after sharing and stopping speech.
        dialog.dismiss();
    }
    /**
     * Arguments come in the order binding, owner, dialog, unlike SaveResultClickListener's order
     * of dialog, binding, fragment.
     */
    public ShareResultClickListener(CardMenuBinding binding, TranslateFragment owner, Dialog dialog) {
        this.binding = binding;
        this.owner = owner;
        this.dialog = dialog;
    }
}
