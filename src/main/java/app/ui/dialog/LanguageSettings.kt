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

    // Phrase book (issue 7): a phrase spoken in its language, on the same engine.
    fun setSpeechLanguage(code: String) = setLanguage(code)

    fun speak(text: String, code: String, context: Context) = speak(text, code, object : PlaybackCallback {})

    fun stopSpeaking() = ttsManager().stop()

    // Phrase book (issue 7): which side the language sheet picks for; the category list and the
    // phrase list set them before opening it.
    @JvmField var isConversationMode = false
    @JvmField var selectInputLanguage = false
    @JvmField var selectOutputLanguage = false

    fun isInputMode() = selectInputLanguage

    fun isOutputMode() = selectOutputLanguage

    companion object {
        // Phrase book (issue 7): the input and output phrase languages of the category list, and
        // the first and second language of a category's phrase list.
        @JvmField var inputLanguage = "English"
        @JvmField var inputCode = "en-GB"
        @JvmField var outputLanguage = "Arabic"
        @JvmField var outputCode = "ar-SA"
        @JvmField var languageOneName = "English"
        @JvmField var languageOneCode = "en-GB"
        @JvmField var languageTwoName = "Arabic"
        @JvmField var languageTwoCode = "ar-SA"

        fun setInputLanguage(value: String) { inputLanguage = value }
        fun setInputCode(value: String) { inputCode = value }
        fun setOutputLanguage(value: String) { outputLanguage = value }
        fun setOutputCode(value: String) { outputCode = value }
        fun setLanguageOneName(value: String) { languageOneName = value }
        fun setLanguageOneCode(value: String) { languageOneCode = value }
        fun setLanguageTwoName(value: String) { languageTwoName = value }
        fun setLanguageTwoCode(value: String) { languageTwoCode = value }

        // The category list stores and shows the input and output phrase languages by these names.
        fun setPhrasesInputLangName(value: String) { inputLanguage = value }
        fun setPhrasesInputLangCode(value: String) { inputCode = value }
        fun setPhrasesOutputLangName(value: String) { outputLanguage = value }
        fun setPhrasesOutputLangCode(value: String) { outputCode = value }
        fun getInputLangDisplay() = inputLanguage
        fun getOutputLangDisplay() = outputLanguage
    }
}
