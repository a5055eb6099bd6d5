/*
 * Event sink for speech: every method is a bare signal with no text, error or result attached.
 */
package app.coroutines.playback

/**
 * Told when LanguageSettings has finished speaking (or failed to speak) a text. Every event has an
 * empty default, so a screen overrides only those it acts on.
 */
interface PlaybackCallback {
    fun onComplete() {}

    fun onFail() {}

    // The Translator tab's events: its audio file is saved; its speech is stopped.
    fun onAudioSaved() {}

    fun onSpeechStopped() {}
}
