package app.ui.dialog

import android.content.Context
import android.speech.tts.TextToSpeech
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

    // Phrase book (issue 7): speech of a phrase in its language.
    private var phraseSpeech: TextToSpeech? = null
    private var speechLanguage = ""

    fun setSpeechLanguage(code: String) {
        speechLanguage = code
    }

    /** Speaks the text in the language of the BCP 47 code; the engine starts on the first call. */
    fun speak(text: String, code: String, context: Context) {
        setSpeechLanguage(code)
        val engine = phraseSpeech
        if (engine != null) {
            sayPhrase(engine, text)
            return
        }
        phraseSpeech = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) phraseSpeech?.let { sayPhrase(it, text) }
        }
    }

    private fun sayPhrase(engine: TextToSpeech, text: String) {
        engine.language = Locale.forLanguageTag(speechLanguage)
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "phrase")
    }

    fun stopSpeaking() {
        phraseSpeech?.stop()
    }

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
    }
}
