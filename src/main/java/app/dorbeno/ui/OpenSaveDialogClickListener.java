/*
 * Tap handler for the translate screen's save control. If inputEditText holds at least one
 * character, it stops any speech and opens the save-file dialog; otherwise it shows a short toast
 * asking for input. In both cases, it then disables clearIcon and launches
 * enableClearIconAfterShortDelay on the main dispatcher, which re-enables the icon after 1000 ms.
 */
package app.dorbeno.ui;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.ScrollFormBinding;

import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * With text, this stops speech and opens the save dialog. Otherwise it shows a toast.
 */
public final class OpenSaveDialogClickListener implements View.OnClickListener {
    public final TranslateFragment owner;

    public OpenSaveDialogClickListener(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TranslateFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        ScrollFormBinding binding = owner.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        CharSequence enteredInput = binding.inputEditText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enteredInput, "binding.inputText.text");
        // Only length is checked, so input of a single space counts as text and opens the save
        // dialog.
        if (enteredInput.length() > 0) {
            // Speech is stopped before the dialog is shown, not after.
            owner.stopSpeaking();
            owner.showSaveFileDialog();
        } else {
            Toast.makeText(owner.getContext(), "Please input something", Toast.LENGTH_SHORT).show();
        }
        ScrollFormBinding binding2 = owner.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
        // clearIcon is disabled on every click, even with empty input. It stays off until
        // enableClearIconAfterShortDelay, launched below, changes it.
        binding2.clearIcon.setEnabled(false);
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, (scope, c) -> EnableClearIconAfterShortDelayKt.enableClearIconAfterShortDelay(owner, c), 2, null);
    }
}
