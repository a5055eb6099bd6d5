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
        SavedConversationActivity this0 = activity;
        int REQUEST_CODE1 = SavedConversationActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        this0.getUiState().isListening = false;
        this0.getUiState().isInputActive = true;
        this0.getUiState().isOutputActive = false;
        this0.resetUi();
        this0.viewType = 1;
        this0.startSpeechRecognition(LanguageSettings.inputLangCode);
    }
}
