/*
 * Starts system speech recognition for the story editor. It builds a RECOGNIZE_SPEECH intent and
 * hands it to the activity's speechLauncher, whose registered callback receives the result.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity;

public final class CreateStorySpeechClickListener implements View.OnClickListener {
    public final CreateStoryActivity activity;

    public CreateStorySpeechClickListener(CreateStoryActivity createStoryActivity) {
        this.activity = createStoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateStoryActivity activity = this.activity;
        Log.e(activity.tag, "voice: " + "en-GB");
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        // The recognition language is fixed to en-GB here, the same literal that is logged above.
        // The prompt text comes from the speech_prompt string resource.
        intent.putExtra("android.speech.extra.LANGUAGE", "en-GB");
        intent.putExtra("android.speech.extra.PROMPT", activity.getString(R.string.speech_prompt));
        activity.speechLauncher.launch(intent, null);
    }
}
