package app.dorbeno.ui;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.translate.viewmodel.CallRightConvoTranslation;
import app.translate.viewmodel.CallLetConvoTranslation;
import app.translate.viewmodel.DorbeNoViewModel;
import app.coroutines.IoCoroutine;
import app.ui.dialog.LanguageSettings;

import app.internal.parcel.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles the speech recognizer's result on the conversation screen and starts translating the
 * recognized phrase.
 */
public final class TranscriptionResultCallback implements ActivityResultCallback {
    public final ConversationFragment host;

    public TranscriptionResultCallback(ConversationFragment host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;

        ConversationFragment fragment = host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is the OK result code of the speech recognizer activity
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            Intrinsics.checkNotNull(intent);
            ArrayList<String> speechRecognitionResult = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            Intrinsics.checkNotNull(speechRecognitionResult);
            // Only the first candidate is used, which is the recognizer's best match. An empty
            // list throws IndexOutOfBoundsException here.
            Object obj2 = speechRecognitionResult.get(0);
            Intrinsics.checkNotNullExpressionValue(obj2, "resultTest!![0]");

            String str = (String) obj2;
            // sourceText is stored even when the phrase is empty, but only a non-empty phrase
            // starts a translation.
            fragment.sourceText = str;

            // chatType 1 uses CallLetConvoTranslation and any other value uses
            // CallRightConvoTranslation. Both get the same text and language codes.
            if (fragment.chatType == 1) {
                if (str.length() > 0) {
                    // The result observers read this flag when the translated text arrives, so it
                    // is set before the work is launched.
                    fragment.getLanguageSettings().isTranslationPending = true;
                    DorbeNoViewModel viewModel = fragment.getConversationViewModel();
                    String btnTargetLang = LanguageSettings.outputLanguageCode;
                    String originalLang = LanguageSettings.inputLanguageCode;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(str, "data");
                    Intrinsics.checkNotNullParameter(btnTargetLang, "output_language_code");
                    Intrinsics.checkNotNullParameter(originalLang, "input_language_code");
                    CallLetConvoTranslation work = new CallLetConvoTranslation(viewModel, str, originalLang, btnTargetLang, null);
                    Intrinsics.checkNotNullParameter(work, "work");
                    AppUtils.launch(AppUtils.createScope(Dispatchers.getIO()), null, null, new IoCoroutine(work, null), 3, null);
                }
            } else {
                if (str.length() > 0) {
                    fragment.getLanguageSettings().isTranslationPending = true;

                    DorbeNoViewModel viewModel = fragment.getConversationViewModel();
                    String originalLang = LanguageSettings.inputLanguageCode;
                    String targetLang = LanguageSettings.outputLanguageCode;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(str, "data");
                    Intrinsics.checkNotNullParameter(originalLang, "input_language_code");
                    Intrinsics.checkNotNullParameter(targetLang, "output_language_code");
                    Log.e("ViewModel", "data :" + str + " , input_code :" + originalLang + " , output_code :" + targetLang);
                    CallRightConvoTranslation work =
                            new CallRightConvoTranslation(viewModel, str, originalLang, targetLang, null);
                    Intrinsics.checkNotNullParameter(work, "work");
                    AppUtils.launch(AppUtils.createScope(Dispatchers.getIO()), null, null, new IoCoroutine(work, null), 3, null);
                }
            }
        }

    }
}
