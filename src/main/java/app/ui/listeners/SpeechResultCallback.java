/*
 * Handles the result of a speech recognition launch for CreateStoryActivity. On RESULT_OK it puts
 * the first recognized phrase from EXTRA_RESULTS into the story input field. Any other result
 * code, such as a cancel, leaves the field unchanged.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity;

import java.util.ArrayList;

public final class SpeechResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CreateStoryActivity activity;

    public SpeechResultCallback(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Log.e(activity.tag, "onResult :" + result.getData() + " ");
            Intent data = result.getData();
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            Log.e(activity.tag, "data : " + data);
            // The recognizer lists candidates in falling confidence, so index 0 is its best guess,
            // and that entry replaces the whole field text.
            String resultsString = results.get(0);
            activity.binding.inputStoryTEV.setText(resultsString);
        }
    }
}
