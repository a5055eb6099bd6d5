/*
 * Tap handler on the translate screen that sets the shared speech-helper flags for an
 * output-language pick. It writes showinputLangPosition false and opens LanguageListFragment with
 * the current input and output positions. After showing the sheet, it disables targetLayout and
 * launches enableTargetLayoutAfterDelay on the main dispatcher, which turns the layout back on
 * after 1000 ms. Unlike OpenInputLanguageClickListener, it leaves selectingInput, fromDorbeno,
 * fromTranslate and fromConversation as earlier handlers set them.
 */
package app.dorbeno.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.internal.parcel.AppUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Opens the language list in translate mode with the output side targeted, then blocks the target
 * layout until a delayed job is scheduled.
 */
public final class OpenOutputLanguageClickListener implements View.OnClickListener {
    public final TranslateFragment owner;
    @Override public final void onClick(View view) {
        TranslateFragment translateFragment = owner;
        translateFragment.getSpeechHelper().translateMode = true;
        translateFragment.getSpeechHelper().languageDialogShown = true;
        // Among the handlers here, only this one writes outputFocus and languageFocus.
        translateFragment.getSpeechHelper().outputFocus = false;
        translateFragment.getSpeechHelper().languageFocus = true;
        // The picker's title names the output side.
        translateFragment.getSpeechHelper().isInputLanguage = false;
        translateFragment.getSpeechHelper().isOutputLanguage = true;
        // False here makes LanguageSelectRunnable store the pick as outputLangPosition and report
        // it to onToLanguageSelected.
        translateFragment.getPreferences().putBoolean("showinputLangPosition", false);
        FragmentManager parentFragmentManager = translateFragment.getParentFragmentManager();
        // Read at tap time; with input at 2 and output at 5, the sheet gets param1 2 and param2 5.
        int inputLangPosition = translateFragment.inputLangPosition;
        int outputLangPosition = translateFragment.outputLangPosition;
        LanguageListFragment languageFragment = new LanguageListFragment();
        Bundle bundle = new Bundle();
        // Both current positions are passed so the list knows the input and output selections.
        bundle.putInt("param1", inputLangPosition);
        bundle.putInt("param2", outputLangPosition);
        languageFragment.setArguments(bundle);
        languageFragment.show(parentFragmentManager, languageFragment.getTag());
        // A disabled view ignores taps, so repeated taps cannot open a second dialog.
        translateFragment.binding.targetLayout.setEnabled(false);
        // The layout stays disabled for the 1000 ms delay in enableTargetLayoutAfterDelay; if that
        // coroutine is cancelled first, the layout stays disabled.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, (scope, c) -> EnableTargetLayoutAfterDelayKt.enableTargetLayoutAfterDelay(translateFragment, c), 2, null);
    }
    public OpenOutputLanguageClickListener(TranslateFragment owner) {
        this.owner = owner;
    }
}
