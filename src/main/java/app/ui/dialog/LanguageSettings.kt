package app.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.coroutines.playback.PlaybackCallback
import java.util.Locale

/**
 * Koin single shared by the screens: the UI flags they read and write.
 */
class LanguageSettings(val context: Context) {
    /** True while the saved-files tab is the one shown. */
    @JvmField
    var isSaved = false

    @JvmField
    var isDrawerEnabled = false

    // ---- Saved tab: saved notes spoken again (SavedDataFragment, BookmarkFragment) ----
    /** Cleared while the Bookmarks list is shown. */
    var frgament = true

    private var noteSpeaker: NoteSpeaker? = null

    /** The engine speaking saved notes; a new one is made after each shutdown. */
    fun ttsManager(): NoteSpeaker = noteSpeaker ?: NoteSpeaker().also { noteSpeaker = it }

    fun speechEngine(): NoteSpeaker = ttsManager()

    fun setLanguage(code: String) {
        ttsManager().languageCode = code
    }

    /** Speaks text in the language of code, then tells callback on the main thread. */
    fun speak(text: String, code: String, callback: PlaybackCallback) {
        val speaker = ttsManager()
        speaker.languageCode = code
        speaker.say(text, callback)
    }

    inner class NoteSpeaker : TextToSpeech.OnInitListener {
        var languageCode = ""
        private var ready = false
        private var pending: Pair<String, PlaybackCallback>? = null
        private val main = Handler(Looper.getMainLooper())
        val textToSpeech = TextToSpeech(context, this)
        val tts: TextToSpeech get() = textToSpeech

        override fun onInit(status: Int) {
            ready = status == TextToSpeech.SUCCESS
            val (text, callback) = pending ?: return
            pending = null
            if (ready) say(text, callback) else callback.onFail()
        }

        fun say(text: String, callback: PlaybackCallback) {
            if (!ready) {
                pending = Pair(text, callback)
                return
            }
            textToSpeech.language = Locale.forLanguageTag(languageCode)
            textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {
                    main.post { callback.onComplete() }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    main.post { callback.onFail() }
                }
            })
            if (textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "savedNote") == TextToSpeech.ERROR) {
                callback.onFail()
            }
        }

        fun stop() {
            textToSpeech.stop()
        }

        fun shutdown() {
            textToSpeech.shutdown()
            if (noteSpeaker === this) noteSpeaker = null
        }

        fun reset() = shutdown()
    }
}
