/*
 * Receives speech-recognition results for ConversationFragment and sends the first recognized
 * phrase off for translation. On RESULT_OK it stores the phrase in sourceText. If the phrase is
 * non-empty, it marks the language settings as having a translation pending. It then launches a
 * translation work object, wrapped in IoCoroutine, on an IO-dispatcher scope. chatType decides
 * which work class is used. The language codes are static fields on LanguageSettings, so they are
 * read at the moment the result arrives.
 */
package app.dorbeno.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.translate.viewmodel.CallRightConvoTranslation;
import app.translate.viewmodel.CallLeftConvoTranslation;
import app.translate.viewmodel.DorbeNoViewModel;
import app.coroutines.IoCoroutine;
import app.ui.dialog.LanguageSettings;

import app.internal.parcel.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class TranscriptionResultCallback implements ActivityResultCallback {
    public final ConversationFragment host;

    public TranscriptionResultCallback(ConversationFragment host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object value) {
        // The callback is declared without a type argument, so the value is cast here; any value
        // that is not an ActivityResult throws ClassCastException.
        ActivityResult result = (ActivityResult) value;

        ConversationFragment fragment = host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            Intrinsics.checkNotNull(intent);
            ArrayList<String> speechRecognitionResult = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            Intrinsics.checkNotNull(speechRecognitionResult);
            // Only the first candidate is used; an empty list throws at get(0).
            Object firstResult = speechRecognitionResult.get(0);
            Intrinsics.checkNotNullExpressionValue(firstResult, "resultTest!![0]");

            String phrase = (String) firstResult;
            // sourceText is set even when the phrase is empty; only the translation is skipped in
            // that case.
            fragment.sourceText = phrase;

            // chatType 1 uses CallLeftConvoTranslation and any other value uses
            // CallRightConvoTranslation. Both get the same text and language codes.
            if (fragment.chatType == 1) {
                if (phrase.length() > 0) {
                    // The flag is set before the launch, so it is already true while the work runs
                    // in the background.
                    fragment.getLanguageSettings().isTranslationPending = true;
                    DorbeNoViewModel viewModel = fragment.getConversationViewModel();
                    String targetLang = LanguageSettings.outputLanguageCode;
                    String originalLang = LanguageSettings.inputLanguageCode;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(phrase, "data");
                    Intrinsics.checkNotNullParameter(targetLang, "output_language_code");
                    Intrinsics.checkNotNullParameter(originalLang, "input_language_code");
                    // The arguments go in as phrase, input code, then output code, in the same
                    // order as in the other branch.
                    CallLeftConvoTranslation work = new CallLeftConvoTranslation(viewModel, phrase, originalLang, targetLang, null);
                    Intrinsics.checkNotNullParameter(work, "work");
                    // The returned job is not kept, so nothing in this callback waits for or
                    // cancels the translation.
                    AppUtils.launch(AppUtils.createScope(Dispatchers.getIO()), null, null, new IoCoroutine(work, null), 3, null);
                }
            } else {
                if (phrase.length() > 0) {
                    fragment.getLanguageSettings().isTranslationPending = true;

                    DorbeNoViewModel viewModel = fragment.getConversationViewModel();
                    String originalLang = LanguageSettings.inputLanguageCode;
                    String targetLang = LanguageSettings.outputLanguageCode;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(phrase, "data");
                    Intrinsics.checkNotNullParameter(originalLang, "input_language_code");
                    Intrinsics.checkNotNullParameter(targetLang, "output_language_code");
                    // Logs the phrase and both codes at error level, on this branch only.
                    Log.e("ViewModel", "data :" + phrase + " , input_code :" + originalLang + " , output_code :" + targetLang);
                    CallRightConvoTranslation work =
                            new CallRightConvoTranslation(viewModel, phrase, originalLang, targetLang, null);
                    Intrinsics.checkNotNullParameter(work, "work");
                    AppUtils.launch(AppUtils.createScope(Dispatchers.getIO()), null, null, new IoCoroutine(work, null), 3, null);
                }
            }
        }

    }
}
