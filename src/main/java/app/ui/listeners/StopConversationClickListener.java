/*
 * Click handler that sets SavedConversationActivity's UI flags for the output side, with the
 * secondary flag on and translation off, then opens a LanguageListFragment picker. It disables the
 * stop button and launches ConversationSecondButtonEnabler on the main dispatcher, following
 * StartConversationClickListener with the flags swapped.
 */
package app.ui.listeners;

import android.view.View;

import app.internal.parcel.AppUtils;
import app.dorbeno.ui.LanguageListFragment;
import app.ui.binding.SavedConversationBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class StopConversationClickListener implements View.OnClickListener {

    public final SavedConversationActivity activity;

    public StopConversationClickListener(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedConversationActivity savedConversationActivity = this.activity;
        Intrinsics.checkNotNullParameter(savedConversationActivity, "this$0");
        savedConversationActivity.getUiState().isListening = false;
        savedConversationActivity.getUiState().isInputActive = false;
        savedConversationActivity.getUiState().isOutputActive = true;
        savedConversationActivity.getUiState().isTranslationActive = false;
        savedConversationActivity.getUiState().isSecondaryActive = true;
        // Created with the same 0, 0 arguments as in the start listener; only the flags set above
        // and the button differ between the two.
        LanguageListFragment fragment = LanguageListFragment.newInstance(0, 0);
        fragment.show(savedConversationActivity.getSupportFragmentManager(), fragment.getTag());
        // An unset binding throws here after the picker is shown, leaving the stop button enabled.
        SavedConversationBinding binding = savedConversationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.stopButton.setEnabled(false);
        // The main dispatcher keeps the launched coroutine on the main thread, where views may be
        // touched.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new ConversationSecondButtonEnabler(savedConversationActivity, null), 2, null);
    }
}
