/*
 * Opens the language picker sheet to choose the input language of the phrases screen. It sets the
 * shared language view model to input selection outside conversation mode, and stores
 * showinputLangPosition as false. It then shows PhrasesBottomSheetFragment, disables the input
 * button and launches PhrasesInputLanguageCoroutine on the main dispatcher.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.binding.HistoryBinding;
import app.dorbeno.ui.PhrasesBottomSheetFragment;


import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PhrasesInputLanguageListener implements View.OnClickListener {
    public final PharesDetailsListActivity activity;

    public PhrasesInputLanguageListener(PharesDetailsListActivity pharesDetailsListActivity) {
        this.activity = pharesDetailsListActivity;
    }

    @Override
    public final void onClick(View view) {
        PharesDetailsListActivity activity = this.activity;
        // All view model flags are written before the sheet is shown.
        // PhrasesOutputLanguageListener writes the same flags with the input and output values
        // swapped.
        activity.getLanguageViewModel().isConversationMode = false;
        Objects.requireNonNull(activity.getLanguageViewModel());
        activity.getLanguageViewModel().selectOutputLanguage = false;
        activity.getLanguageViewModel().selectInputLanguage = true;
        activity.getPrefs().putBoolean("showinputLangPosition", false);
        PhrasesBottomSheetFragment fragment = PhrasesBottomSheetFragment.newInstance("0", "");
        // A fragment that was never added has no tag yet, so the sheet is shown with a null tag.
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
        HistoryBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.inputLanguageButton.setEnabled(false);
        // GlobalScope ties this coroutine to no lifecycle of the activity or the sheet.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PhrasesInputLanguageCoroutine(activity, null));
    }
}
