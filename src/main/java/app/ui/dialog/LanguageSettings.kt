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

    // --- Conversation (issue 6): which side is speaking or picking, and speaking its result ---
    @JvmField var isSourceSelected = false
    @JvmField var isTargetSelected = false
    @JvmField var isTextMode = false
    @JvmField var isSavedMode = false
    @JvmField var isFilesMode = false
    /** Set when a heard phrase is sent for translation: its result is then spoken. */
    @JvmField var isTranslationPending = false

    private var speechCode = "en-GB"
    private var tts: TextToSpeech? = null

    fun setOutputCode(code: String) {
        speechCode = code
    }

    /** Speaks a translated turn in the language of the code (the conversation screens call it translate). */
    fun translate(text: String, code: String, inputName: String, outputName: String, callback: PlaybackCallback, flush: Boolean) =
        speakText(text, code)

    fun speakText(text: String, code: String) {
        stopSpeaking()
        var engine: TextToSpeech? = null
        engine = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                engine!!.language = Locale.forLanguageTag(code)
                engine!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "chat")
            }
        }
        tts = engine
    }

    fun stopSpeaking() {
        tts?.stop()
    }

    companion object {
        // The two conversation languages under the names the screens read them by (first = input,
        // second = output; *full and *LangCode the code, *lang the name, whose lower case is the
        // flag's drawable). Written only through the setters, which keep the names together.
        @JvmField var inputLanguageName = ""
        @JvmField var inputLanguageCode = ""
        @JvmField var outputLanguageName = ""
        @JvmField var outputLanguageCode = ""
        @JvmField var firstLangName = ""
        @JvmField var firstLangCode = ""
        @JvmField var secondLangName = ""
        @JvmField var secondLangCode = ""
        @JvmField var inputLangCode = ""
        @JvmField var outputLangCode = ""
        @JvmField var inputfull = ""
        @JvmField var outputfull = ""
        @JvmField var inputlang = ""
        @JvmField var outputlang = ""

        @JvmStatic fun setInputLanguageName(name: String) { inputLanguageName = name; firstLangName = name; inputlang = name }
        @JvmStatic fun setInputLanguageCode(code: String) { inputLanguageCode = code; firstLangCode = code; inputLangCode = code; inputfull = code }
        @JvmStatic fun setOutputLanguageName(name: String) { outputLanguageName = name; secondLangName = name; outputlang = name }
        @JvmStatic fun setOutputLanguageCode(code: String) { outputLanguageCode = code; secondLangCode = code; outputLangCode = code; outputfull = code }
        @JvmStatic fun setFirstLangName(name: String) = setInputLanguageName(name)
        @JvmStatic fun setFirstLangCode(code: String) = setInputLanguageCode(code)
        @JvmStatic fun setSecondLangName(name: String) = setOutputLanguageName(name)
        @JvmStatic fun setSecondLangCode(code: String) = setOutputLanguageCode(code)
    }
}
