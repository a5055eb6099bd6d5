/*
 * Confirm-button handler for a dialog on the translate screen: it stops speech, runs the premium
 * view model's saved-file callback if one is set, then dismisses the dialog.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final TranslateFragment owner;
    public final Dialog dialog;
    @Override public final void onClick(View view) {
        TranslateFragment translateFragment = owner;
        translateFragment.stopSpeaking();
        Function0 callback = translateFragment.getPremiumViewModel().savedFileCallback;
        // A null callback just skips to the dismiss.
        if (callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
    }
    public DialogConfirmClickListener(TranslateFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
