/*
 * Counterpart of SpeakResultClickListener for the result card. It takes the same binding and
 * fragment in the same order and undoes that listener's visibility swap.
 */
package app.dorbeno.ui;

import android.view.View;

import app.ui.binding.CardMenuBinding;

/**
 * Stop control for speech output. It shows the speak button and hides the stop button,
 * then stops speaking.
 */
public final class StopSpeakingClickListener implements View.OnClickListener {
    public final CardMenuBinding binding;
    public final TranslateFragment owner;

    public StopSpeakingClickListener(CardMenuBinding cardMenuBinding, TranslateFragment translateFragment) {
        this.binding = cardMenuBinding;
        this.owner = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        CardMenuBinding binding = this.binding;
        TranslateFragment fragment = this.owner;
        binding.speakButton.setVisibility(View.VISIBLE);
        binding.stopButton.setVisibility(View.GONE);
        // Nothing here depends on speech having been active, so a click while idle still calls
        // stopSpeaking.
        fragment.stopSpeaking();
    }
}
