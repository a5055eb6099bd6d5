/*
 * Completion callback for saving a chat. It ignores its argument, dismisses the activity's
 * progress dialog, shows a confirmation toast on the same activity, and returns Unit.
 */
package app.ui.listeners;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveConversationCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SavedConversationActivity activity;

    public SaveConversationCallback(SavedConversationActivity savedConversationActivity) {
        super(1);
        this.activity = savedConversationActivity;
    }

    @Override
    public Unit invoke(Object value) {
        // The dialog is dismissed before the toast is shown.
        this.activity.progressDialog.getValue().dismissProgress();
        SavedConversationActivity savedConversationActivity = this.activity;
        AppUtils.showToast(savedConversationActivity, "Chat Save Successfully");
        return Unit.INSTANCE;
    }
}
