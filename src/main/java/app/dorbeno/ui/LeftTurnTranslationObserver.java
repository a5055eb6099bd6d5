/*
 * Receives each translated string from an observed source and stores it on the conversation
 * fragment. If the value is the failure literal, it only shows a toast, and only while the
 * fragment has a context. Otherwise it takes the primary subtag of the static input and output
 * language codes and records their pair through addTranslation. When isTranslationPending is set,
 * it also sends the stored text to translate, aimed at the output language, with a
 * NoOpPlaybackCallback.
 */
package app.dorbeno.ui;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.ui.dialog.LanguageSettings;

import app.internal.parcel.AppUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of translated text. It adds an input-output language pair, or shows a network message
 * when translation failed.
 */
public final class LeftTurnTranslationObserver implements Observer {
    public final ConversationFragment fragment;

    public LeftTurnTranslationObserver(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ConversationFragment fragment = this.fragment;
        // A non-String value throws ClassCastException here; null passes the cast but fails the
        // check two lines below.
        String translatedText = (String) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(translatedText, "it");
        fragment.targetText = translatedText;
        // The literal "Fail to Translate" marks failure. It is still stored in targetText, but no
        // pair is added and nothing further is translated.
        if (translatedText.contentEquals("Fail to Translate")) {
            // getContext is null once the fragment is detached from its host, and then the toast
            // is skipped silently.
            Context context = fragment.getContext();
            if (context != null) {
                AppUtils.showToast(context, "Fail to Translate??  There seems to be a network issue!");
            }
        } else {
            // Splitting on "-" with no limit gives "en-US" as ["en", "US"], and a code with no
            // hyphen gives a single element, so index 0 always exists.
            List<String> inputCodes = kotlin.text.StringsKt.split(LanguageSettings.inputLanguageCode, new String[]{"-"}, false, 0);
            List<String> outputCodes = kotlin.text.StringsKt.split(LanguageSettings.outputLanguageCode, new String[]{"-"}, false, 0);
            Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi: inputfull  ", LanguageSettings.inputLanguageCode));
            Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi: outputfull  ", LanguageSettings.outputLanguageCode));
            Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi: input ", inputCodes.get(0)));
            Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi: output ", outputCodes.get(0)));
            // Input comes first, then output: input "en" and output "fr" give "en-fr".
            // RightTurnTranslationObserver builds the reverse order.
            String translationPair = inputCodes.get(0) + '-' + outputCodes.get(0);
            Log.e(fragment.TAG, Intrinsics.stringPlus("updateUi:  trantsalte ", translationPair));
            // For input "en-US" and output "fr-FR", the pair stored is "en-fr"; region subtags
            // never reach addTranslation.
            fragment.addTranslation(translationPair);

            // The further translate call runs only while TranscriptionResultCallback's pending
            // flag is set.
            if (fragment.getLanguageSettings().isTranslationPending) {
                // The output code is set on LanguageSettings first; the same static code is also
                // passed as translate's second argument.
                fragment.getLanguageSettings().setOutputCode(LanguageSettings.outputLanguageCode);
                // With NoOpPlaybackCallback, any completion, failure, saved-audio or stop event
                // from this call has no effect.
                fragment.getLanguageSettings().translate(fragment.targetText, LanguageSettings.outputLanguageCode, LanguageSettings.inputLanguageName, LanguageSettings.outputLanguageName, new NoOpPlaybackCallback(), false);
            }
        }
    }
}
