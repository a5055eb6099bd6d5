package app.ui.listeners;

import android.view.View;

import app.internal.parcel.AppUtils;
import app.dorbeno.ui.LanguageListFragment;
import app.ui.binding.SavedConversationBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Starts the second speaker's turn. The flags mirror StartConversationClickListener, with output
 * active instead of input and the secondary flag set instead of translation.
 */
public final class StopConversationClickListener implements View.OnClickListener {

    public final SavedConversationActivity activity;

    public StopConversationClickListener(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedConversationActivity view1 = this.activity;
        int REQUEST_CODE1 = SavedConversationActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(view1, "this$0");
        view1.getUiState().isListening = false;
        view1.getUiState().isInputActive = false;
        view1.getUiState().isOutputActive = true;
        view1.getUiState().isTranslationActive = false;
        view1.getUiState().isSecondaryActive = true;
        LanguageListFragment fragment = LanguageListFragment.newInstance(0, 0);
        fragment.show(view1.getSupportFragmentManager(), fragment.getTag());
        SavedConversationBinding binding = view1.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The stop button is disabled here and not re-enabled in this method.
        // ConversationSecondButtonEnabler follows on the main dispatcher under GlobalScope, which
        // ties it to no lifecycle.
        binding.stopButton.setEnabled(false);
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new ConversationSecondButtonEnabler(view1, null), 2, null);
    }
}
