package app.coroutines.playback;

/**
 * Told by the speech wrapper (LanguageSettings) when an audio file is saved or speech stops.
 */
public interface PlaybackCallback {
    void onAudioSaved();

    void onSpeechStopped();
}
