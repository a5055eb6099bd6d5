package app.ui.dialog

import android.content.Context
import android.speech.tts.TextToSpeech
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
