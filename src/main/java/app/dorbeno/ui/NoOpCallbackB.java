package app.dorbeno.ui;

import app.ui.callbacks.PlaybackCallback;

/**
 * Both events are ignored. Passing this makes saved audio and stopped speech trigger nothing.
 */
public final class NoOpCallbackB implements PlaybackCallback {
    @Override public void onAudioSaved() { }
    @Override public void onSpeechStopped() { }
}
