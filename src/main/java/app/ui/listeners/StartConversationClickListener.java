/*
 * Click handler that sets SavedConversationActivity's UI flags for the input side, with
 * translation active and the secondary flag off, then opens a LanguageListFragment picker. It
 * disables the start button and launches ConversationButtonEnabler on the main dispatcher.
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

public final class StartConversationClickListener implements View.OnClickListener {

    public final SavedConversationActivity activity;

    public StartConversationClickListener(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedConversationActivity savedConversationActivity = activity;
        Intrinsics.checkNotNullParameter(savedConversationActivity, "this$0");
        savedConversationActivity.getUiState().isListening = false;
        savedConversationActivity.getUiState().isInputActive = true;
        savedConversationActivity.getUiState().isOutputActive = false;
        savedConversationActivity.getUiState().isTranslationActive = true;
        savedConversationActivity.getUiState().isSecondaryActive = false;
        // Both arguments are 0 here, the same values the stop listener passes.
        LanguageListFragment fragment = LanguageListFragment.newInstance(0, 0);
        fragment.show(savedConversationActivity.getSupportFragmentManager(), fragment.getTag());
        // If binding is still unset, the picker is already showing when the exception is thrown,
        // and the button stays enabled.
        SavedConversationBinding binding = savedConversationActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disabled before the coroutine is launched, so taps on this button do nothing until it is
        // enabled again.
        binding.startButton.setEnabled(false);
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new ConversationButtonEnabler(savedConversationActivity, null), 2, null);
    }
}
