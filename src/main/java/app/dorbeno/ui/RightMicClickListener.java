/*
 * Click handler for the right-hand microphone. It clears both language-side selections, switches
 * LanguageSettings to text mode and refreshes the chat list. It then sets chat type 0 and starts
 * speech recognition in the current output language.
 */
package app.dorbeno.ui;

import android.view.View;

import app.ui.dialog.LanguageSettings;

import java.util.Objects;

/**
 * Starts speech input for chat type 0, recognizing in the output language.
 */
public final class RightMicClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public RightMicClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.fragment;
        // Fails with an exception if the listener was built with a null fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getLanguageSettings().isSourceSelected = false;
        Objects.requireNonNull(fragment.getLanguageSettings());
        fragment.getLanguageSettings().isTargetSelected = false;
        fragment.getLanguageSettings().isTextMode = true;
        fragment.refreshChatList();
        // chatType 0 makes TranscriptionResultCallback use CallRightConvoTranslation. It is set
        // before recognition starts, so the result sees it.
        fragment.chatType = 0;
        // This is read from the static field at click time, so a language picked after this
        // listener was made is the one used.
        String outputLanguageCode = LanguageSettings.outputLanguageCode;
        fragment.startSpeechRecognition(outputLanguageCode);
    }
}
