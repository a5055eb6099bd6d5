/*
 * Playback callback for the result card. Completion and failure both route through
 * onSpeechStopped, so every way speech ends resets the buttons the same way. onAudioSaved only
 * forwards to the fragment's own onAudioSaved.
 */
package app.dorbeno.ui;

import android.view.View;

import app.coroutines.playback.PlaybackCallback;
import app.ui.binding.CardMenuBinding;

/**
 * The result dialog's speech callback: when speech ends or is stopped, the speak button comes back
 * in place of the stop button; a saved audio file goes to the fragment.
 */
public final class ResultSpeechCallback implements PlaybackCallback {
    public final CardMenuBinding binding;
    public final TranslateFragment fragment;

    public ResultSpeechCallback(CardMenuBinding binding, TranslateFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        onSpeechStopped();
    }

    @Override
    public void onFail() {
        // A failed playback resets the buttons just like a finished one, so no stop button is left
        // showing.
        onSpeechStopped();
    }

    @Override
    public void onAudioSaved() {
        fragment.onAudioSaved();
    }

    @Override
    public void onSpeechStopped() {
        binding.speakButton.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden stop button takes no layout space next to the
        // speak button.
        binding.stopButton.setVisibility(View.GONE);
    }
}
