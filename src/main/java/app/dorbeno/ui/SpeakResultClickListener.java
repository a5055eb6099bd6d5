/*
 * Speak control of the result card. The button pair is flipped to show stop, then speech of
 * translatedData starts through the fragment's speech helper, with a ResultSpeechCallback that
 * holds the same binding and fragment.
 */
package app.dorbeno.ui;

import android.view.View;

import app.ui.binding.CardMenuBinding;

/**
 * Speak button: swaps to the stop button and reads the translation aloud.
 */
public final class SpeakResultClickListener implements View.OnClickListener {
    public final CardMenuBinding binding;
    public final TranslateFragment owner;

    public SpeakResultClickListener(CardMenuBinding cardMenuBinding, TranslateFragment translateFragment) {
        this.binding = cardMenuBinding;
        this.owner = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        CardMenuBinding binding = this.binding;
        TranslateFragment fragment = this.owner;
        // The visibility changes happen before speak, so the stop button is already showing when
        // speech starts. StopSpeakingClickListener reverses both changes.
        binding.speakButton.setVisibility(View.GONE);
        binding.stopButton.setVisibility(View.VISIBLE);
        // The speech language is set before speak, and the same output code is passed again to
        // speak.
        fragment.getSpeechHelper().setLanguage(fragment.outputLangCode);
        fragment.getSpeechHelper().speak(fragment.translatedData, fragment.outputLangCode, fragment.inputLangName, fragment.outputLangName, new  ResultSpeechCallback(binding, fragment), false);
    }
}
