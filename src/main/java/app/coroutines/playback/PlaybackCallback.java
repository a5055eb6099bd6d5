package app.coroutines.playback;

/**
 * Told by the speech wrapper (LanguageSettings) when speaking a text is done or failed, an audio
 * file is saved or speech stops. Every event has an empty default, so a screen overrides only
 * those it acts on.
 */
public interface PlaybackCallback {
    default void onComplete() {
    }

    default void onFail() {
    }

    default void onAudioSaved() {
    }

    default void onSpeechStopped() {
    }
}
