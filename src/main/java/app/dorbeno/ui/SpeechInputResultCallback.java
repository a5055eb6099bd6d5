/*
 * Receives the result of a speech-recognition activity for TranslateFragment. When the result code
 * is RESULT_OK, it puts the first recognized string into the fragment's sourceText and its input
 * box. Any other result code, such as a cancel, leaves the fragment untouched.
 */
package app.dorbeno.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.binding.ScrollFormBinding;

import java.util.ArrayList;

public final class SpeechInputResultCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final TranslateFragment owner;

    public SpeechInputResultCallback(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        TranslateFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            kotlin.jvm.internal.Intrinsics.checkNotNull(intent);
            // The recognizer's list of candidate strings; a missing intent or list throws, and an
            // empty list throws at get(0).
            ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            kotlin.jvm.internal.Intrinsics.checkNotNull(results);
            String text = results.get(0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "resultTest!![0]");
            owner.sourceText = text;
            ScrollFormBinding binding = owner.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            // The text goes in through sourceText, so the field and the stored value match.
            binding.inputEditText.setText(owner.sourceText);
            ScrollFormBinding binding2 = owner.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
            // clearInputIcon shows once recognized text is in the box.
            binding2.clearInputIcon.setVisibility(View.VISIBLE);
        }
    }
}
