/*
 * Handles the confirm click of a conversation-name dialog. An empty name only shows a toast. A
 * non-empty name closes the dialog, shows a progress dialog when a context is available, and
 * starts SaveConversationCoroutine on a main-dispatcher scope. ChatSaveCallback is attached to run
 * when that job completes.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ui.binding.InputCardBinding;
import app.ui.dialog.ProgressDialogManager;

import app.internal.parcel.AppUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class CreateConversationClickListener implements View.OnClickListener {
    public final InputCardBinding binding;
    public final Dialog dialog;
    public final ConversationFragment fragment;

    public CreateConversationClickListener(InputCardBinding binding, Dialog dialog, ConversationFragment fragment) {
        this.binding = binding;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InputCardBinding binding = this.binding;
        Dialog dialog = this.dialog;
        ConversationFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        CharSequence name = binding.inputEditText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "binding.inputEd.text");
        // Only the length is checked, so a name made only of spaces passes.
        if (name.length() > 0) {
            dialog.dismiss();
            // getContext() is null when the fragment is detached; then the progress dialog is
            // skipped but the save still starts.
            Context context = fragment.getContext();
            if (context != null) {
                ProgressDialogManager progressDialogManager = fragment.progressDialog.getValue();
                progressDialogManager.showProgress(context, "Please Wait...", R.color.card_background);
            }
            Job work = AppUtils.launch(AppUtils.createScope(Dispatchers.getMain()), null, null, new SaveConversationCoroutine(binding, fragment, null), 3, null);
            // The work handle is a Job already so that ChatSaveCallback can be attached to it.
            ChatSaveCallback saveCallback = new ChatSaveCallback(fragment);
            // The callback is registered after launch and still fires when the job finishes, even
            // if the job has already finished before this line.
            work.invokeOnCompletion(false, true, saveCallback);

        } else {
            Context context = fragment.getContext();
            if (context != null) {
                AppUtils.showToast(context, "Please Enter Conversation Name");
            }
        }
    }
}
