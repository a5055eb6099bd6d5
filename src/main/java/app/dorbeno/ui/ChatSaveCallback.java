/*
 * Kotlin one-argument callback run when a chat save finishes; its argument is ignored and it
 * returns Unit to satisfy Function1.
 */
package app.dorbeno.ui;

import android.content.Context;

import app.ui.dialog.ProgressDialogManager;
import app.internal.parcel.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatSaveCallback extends Lambda implements Function1 {
    public final ConversationFragment fragment;
    @Override public Object invoke(Object it) {
        Context context = fragment.getContext();
        // A detached fragment has no Context, so the toast is skipped, but the progress dialog
        // below is still dismissed.
        if (context != null) {
            AppUtils.showToast(context, "Chat Save Successfully");
        }
        ((ProgressDialogManager) fragment.progressDialog.getValue()).dismissProgress();
        return Unit.INSTANCE;
    }
    public ChatSaveCallback(ConversationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
