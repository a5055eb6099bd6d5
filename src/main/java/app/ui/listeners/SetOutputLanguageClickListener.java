package app.ui.listeners;

import android.view.View;

import app.ui.dialog.LanguageSettings;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens in the output language. viewType 0 tells ConversationSpeechResultCallback which order to pass the
 * language codes in when the result arrives. resetUi runs after the flags change.
 */
public final class SetOutputLanguageClickListener implements View.OnClickListener {

    public final SavedConversationActivity activity;

    public SetOutputLanguageClickListener(SavedConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedConversationActivity savedConversationActivity = activity;
        Intrinsics.checkNotNullParameter(savedConversationActivity, "this$0");
        savedConversationActivity.getUiState().isListening = false;
        savedConversationActivity.getUiState().isInputActive = false;
        savedConversationActivity.getUiState().isOutputActive = true;
        savedConversationActivity.resetUi();
        savedConversationActivity.viewType = 0;
        savedConversationActivity.startSpeechRecognition(LanguageSettings.outputLangCode);
    }
}
