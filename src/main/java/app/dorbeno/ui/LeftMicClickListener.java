/*
 * On a tap of the left mic, this marks the target side selected and text mode off in the shared
 * LanguageSettings, then refreshes the chat list. It then sets chatType to 1 and starts speech
 * recognition in the static input language.
 */
package app.dorbeno.ui;

import android.view.View;

import app.ui.dialog.LanguageSettings;

import java.util.Objects;

/**
 * Starts speech input for chat type 1, recognizing in the input language.
 */
public final class LeftMicClickListener implements View.OnClickListener {
    public final ConversationFragment fragment;

    public LeftMicClickListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConversationFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getLanguageSettings().isSourceSelected = false;
        Objects.requireNonNull(fragment.getLanguageSettings());
        fragment.getLanguageSettings().isTargetSelected = true;
        fragment.getLanguageSettings().isTextMode = false;
        // The chat list is refreshed before chatType changes, so the refresh still sees the
        // previous chat type.
        fragment.refreshChatList();
        // chatType 1 makes TranscriptionResultCallback use CallLeftConvoTranslation. It is set
        // before recognition starts, so the result sees it.
        fragment.chatType = 1;
        // The static code is read at tap time, so a language picked since the last tap takes
        // effect here.
        String inputLanguageCode = LanguageSettings.inputLanguageCode;
        fragment.startSpeechRecognition(inputLanguageCode);
    }
}
