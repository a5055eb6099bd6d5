/*
 * Microphone click handler that clears the translated-output flag, stops speech, and launches the
 * platform speech recognizer for the current input language; the result comes back through the
 * fragment's activityResultLauncher.
 */
package app.dorbeno.ui;

import android.content.Intent;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class SpeechInputClickListener implements View.OnClickListener {
    public final TranslateFragment owner;
    @Override public final void onClick(View it) {
        TranslateFragment translateFragment = owner;
        translateFragment.hasTranslatedOutput = false;
        translateFragment.stopSpeaking();
        String inputLangCode = translateFragment.inputLangCode;
        Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // The free_form model is meant for general dictation; the LANGUAGE extra passes
        // inputLangCode as read at click time.
        speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        speechIntent.putExtra("android.speech.extra.LANGUAGE", inputLangCode);
        speechIntent.putExtra("android.speech.extra.PROMPT", translateFragment.getString(R.string.speech_prompt));
        // Null options means the launch uses default activity options.
        translateFragment.activityResultLauncher.launch(speechIntent, null);
    }
    public SpeechInputClickListener(TranslateFragment owner) {
        this.owner = owner;
    }
}
