/*
 * Reacts to each new translated string for the right-hand turn. The text is kept on the fragment,
 * and the full and base language codes are logged. A translation entry keyed by a pair of base
 * codes is added. The text goes on to LanguageSettings.translate, with the input language as the
 * output code, only when LanguageSettings reports a pending translation.
 */
package app.dorbeno.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.ui.dialog.LanguageSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of translated text. It stores the text in targetText and adds a language pair built
 * from the current codes.
 */
public final class RightTurnTranslationObserver implements Observer {
    public final ConversationFragment fragment;

    public RightTurnTranslationObserver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ConversationFragment fragment = this.fragment;
        // The observed value must be a String. Any other type fails this cast, and a null value
        // fails the check two lines below.
        String translatedText = (String) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(translatedText, "it");
        fragment.targetText = translatedText;
        // Splitting on the hyphen leaves the base code in element 0: "en-US" gives "en", and a
        // code with no hyphen comes back whole.
        List<String> mInputCodes = kotlin.text.StringsKt.split(LanguageSettings.inputLanguageCode, new String[]{"-"}, false, 0);
        List<String> mOutputCodes = kotlin.text.StringsKt.split(LanguageSettings.outputLanguageCode, new String[]{"-"}, false, 0);
        Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi: inputfull  ", LanguageSettings.inputLanguageCode));
        Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi: outputfull  ", LanguageSettings.outputLanguageCode));
        Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi: input ", mInputCodes.get(0)));
        Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi: output ", mOutputCodes.get(0)));
        // Output comes first, then input: output "fr" and input "en" give "fr-en". This is the
        // reverse of the order LeftTurnTranslationObserver uses.
        String translationPair = mOutputCodes.get(0) + '-' + mInputCodes.get(0);
        Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi:  trantsalte ", translationPair));
        fragment.addTranslation(translationPair);
        // Only while a translation is pending, a flag set in TranscriptionResultCallback, is the
        // text spoken, in the input language it was translated into.
        if (fragment.getLanguageSettings().isTranslationPending) {
            // setOutputCode runs first, so LanguageSettings already holds the input language as
            // its output code when translate starts.
            fragment.getLanguageSettings().setOutputCode(LanguageSettings.inputLanguageCode);
            fragment.getLanguageSettings().translate(fragment.targetText, LanguageSettings.inputLanguageCode, LanguageSettings.inputLanguageName, LanguageSettings.outputLanguageName, new NoOpPlaybackCallback(), false);
        }
    }
}
