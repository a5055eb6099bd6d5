/*
 * Click handler that shows a progress dialog on SavedConversationActivity, then starts background
 * work with a completion handler attached to that work.
 */
package app.ui.listeners;

import android.view.View;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ShowProgressClickListener implements View.OnClickListener {

    public final SavedConversationActivity activity;

    public ShowProgressClickListener(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedConversationActivity savedConversationActivity = activity;
        Intrinsics.checkNotNullParameter(savedConversationActivity, "this$0");
        // The dialog appears before the coroutine is launched, so it is already visible while the
        // work runs.
        savedConversationActivity.progressDialogManager.getValue().showProgress(savedConversationActivity, "Please Wait...", R.color.card_background);
        // The coroutine runs on a scope built over the IO dispatcher. invokeOnCompletion registers
        // SavedConversationCallback to run when the job finishes, or at once if it has already
        // finished.
        AppUtils.launch(AppUtils.createScope(Dispatchers.getIO()), null, null, new ConversationCountUpdater(savedConversationActivity, null), 3, null).invokeOnCompletion(false, true, new SavedConversationCallback(savedConversationActivity));
    }
}
