package app.ui.listeners;

import app.ui.dialog.ProgressDialogManager;

import app.internal.parcel.u5;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

/**
 * Completion callback for saving a conversation. It dismisses the progress dialog first, then
 * shows the success message.
 */
public final class SaveConversationCallback extends h.p.b.g_2 implements h.p.a.l_2 {
    public final SavedConversationActivity activity;

    public SaveConversationCallback(SavedConversationActivity savedConversationActivity) {
        super(1);
        this.activity = savedConversationActivity;
    }

    @Override
    public Object g(Object value) {
        Throwable error = (Throwable) value;
        ((ProgressDialogManager) this.activity.progressDialog.getValue()).dismissProgress();
        SavedConversationActivity savedConversationActivity = this.activity;
        u5.Z0(savedConversationActivity, "Chat Save Successfully");
        return h.k_2.a;
    }
}
