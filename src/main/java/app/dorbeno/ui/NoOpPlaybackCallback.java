/*
 * Empty PlaybackCallback for callers that need one but act on no event;
 * LeftTurnTranslationObserver passes it to translate.
 */
package app.dorbeno.ui;

import app.coroutines.playback.PlaybackCallback;

/**
 * Every event is ignored. Passing this makes finished speech, saved audio and stopped speech
 * trigger nothing.
 */
public final class NoOpPlaybackCallback implements PlaybackCallback {
    @Override public void onComplete() { }
    @Override public void onFail() { }
    @Override public void onAudioSaved() { }
    @Override public void onSpeechStopped() { }
}
