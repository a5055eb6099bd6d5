/*
 * Receives the speech recognizer's result for the saved-conversation screen. It takes the top
 * phrase, stores it on the activity and builds a TranslationRequest from the static
 * LanguageSettings codes, in an order set by the activity's viewType. It then passes the request
 * to DorbeNoViewModel with a TranslateResponseListener for the reply. The language codes are read
 * when the result arrives, not when recognition starts, so changing them in between changes the
 * request.
 */
package app.ui.listeners;

import android.app.Activity;
import android.speech.RecognizerIntent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.translate.viewmodel.DorbeNoViewModel;
import app.ui.dialog.LanguageSettings;
import app.ui.dialog.TranslationRequest;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result parameter is untyped and is cast to ActivityResult. This callback must therefore be
 * registered with a contract that produces ActivityResult, such as StartActivityForResult; any
 * other type throws ClassCastException.
 */
public final class ConversationSpeechResultCallback implements ActivityResultCallback {

    public final SavedConversationActivity activity;

    public ConversationSpeechResultCallback(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        SavedConversationActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        // Throws when the activity reference is null, before any result data is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A cancelled or failed recognition does nothing at all.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // Only the top recognition result is used. A missing results list throws in
            // checkNotNull, and an empty one throws on get(0).
            ArrayList results = activityResult.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            Intrinsics.checkNotNull(results);
            Object topResult = results.get(0);
            Intrinsics.checkNotNullExpressionValue(topResult, "resultTest!![0]");
            String spokenText = (String) topResult;
            // spokenText is stored before any request is built, so it is set even when no request
            // can be sent.
            activity.spokenText = spokenText;
            // These logs record the spoken text and both codes; they do not affect the request.
            Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: input ", spokenText));
            Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: outputLangCode ", LanguageSettings.outputLangCode));
            Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: inputLangCode ", LanguageSettings.inputLangCode));
            // viewType 0 is set by SetOutputLanguageClickListener and viewType 1 by
            // SetInputLanguageClickListener. The two branches pass inputLangCode and
            // outputLangCode in opposite orders.
            if (activity.viewType == 0) {
                Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: input ", LanguageSettings.inputLangCode));
                Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: outPut  ", LanguageSettings.outputLangCode));
                Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: viewType  ", Integer.valueOf(activity.viewType)));
                // For example, inputLangCode "en" and outputLangCode "fr" put "en" in the fifth
                // argument and "fr" in the sixth.
                activity.translationRequest = new TranslationRequest(true, true, "auto", spokenText, LanguageSettings.inputLangCode, LanguageSettings.outputLangCode, "YOUR_API_KEY");
            } else if (activity.viewType == 1) {
                Log.e(activity.logTag, "forTranslation:  else");
                Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: input ", LanguageSettings.inputLangCode));
                Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: outPut  ", LanguageSettings.outputLangCode));
                Log.e(activity.logTag, Intrinsics.stringPlus("forTranslation: viewType  ", Integer.valueOf(activity.viewType)));
                // With the same settings, this branch puts "fr" fifth and "en" sixth.
                activity.translationRequest = new TranslationRequest(true, true, "auto", spokenText, LanguageSettings.outputLangCode, LanguageSettings.inputLangCode, "YOUR_API_KEY");
            }
            // With any other viewType, a request built from an earlier result is reused. If none
            // was ever built, the uninitialized-property exception is thrown.
            DorbeNoViewModel dorbeNoViewModel = activity.viewModel.getValue();
            TranslationRequest translationRequest = activity.translationRequest;
            if (translationRequest != null) {
                // The reply goes to a new TranslateResponseListener bound to the same activity.
                dorbeNoViewModel.apiCallForResponse(translationRequest, new TranslateResponseListener(activity));
            } else {
                // The message names pos_obj as it stands. The throw after it is never reached,
                // since this call always throws.
                Intrinsics.throwUninitializedPropertyAccessException("pos_obj");
                throw null;
            }
        }
    }
}
