package app.ui.listeners;

import android.view.View;

import app.ui.dialog.LanguageSettings;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens in the input language. viewType 1 tells ConversationSpeechResultCallback which order to pass the
 * language codes in when the result arrives. resetUi runs after the flags change.
 */
public final class SetInputLanguageClickListener implements View.OnClickListener {

    public final SavedConversationActivity activity;

    public SetInputLanguageClickListener(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedConversationActivity savedConversationActivity = activity;
        Intrinsics.checkNotNullParameter(savedConversationActivity, "this$0");
        savedConversationActivity.getUiState().isListening = false;
        savedConversationActivity.getUiState().isInputActive = true;
        savedConversationActivity.getUiState().isOutputActive = false;
        savedConversationActivity.resetUi();
        savedConversationActivity.viewType = 1;
        savedConversationActivity.startSpeechRecognition(LanguageSettings.inputLangCode);
    }
}
