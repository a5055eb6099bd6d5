/*
 * Receives the outcome of the activity launched through LanguageListFragment's
 * activityResultLauncher. On RESULT_OK it reads the recognizer's result list from the returned
 * Intent and writes its first entry into searchEt, which triggers the fragment's text watcher so
 * the language list is filtered to the spoken text.
 */
package app.dorbeno.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.binding.LanguageListBinding;

import java.util.ArrayList;

public final class SpeechResultListener implements ActivityResultCallback<ActivityResult> {
    public final LanguageListFragment fragment;

    public SpeechResultListener(LanguageListFragment fragment) {
        this.fragment = fragment;
    }

    // Puts the first speech recognition result into the search field
    @Override
    public final void onActivityResult(ActivityResult result) {
        LanguageListFragment fragment = this.fragment;
        // Cancelled or failed recognition leaves the search field unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Log.e(fragment.TAG, new StringBuilder("onResult :").append(result.getData()).append(' ').toString());
            Intent data = result.getData();
            // This key is the value of RecognizerIntent.EXTRA_RESULTS, whose list is ordered most
            // likely match first.
            ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            Log.e(fragment.TAG, "data : " + data);
            // The list must hold at least one entry here.
            String text = results.get(0);
            LanguageListBinding binding = fragment.binding;
            // setText fires afterTextChanged, which filters languagesAdapter by this text.
            binding.searchEt.setText(text);
        }
    }
}
