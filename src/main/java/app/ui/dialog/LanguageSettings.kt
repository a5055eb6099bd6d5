/*
 * Holds UI state for the whole app and one text-to-speech engine that the translator, saved notes,
 * conversation and phrase book screens share. Instance flags tell each language picker which
 * screen and which side opened it. Every speak variant leads to speak(text, code, callback), which
 * reuses one NoteSpeaker until that speaker is shut down. The companion keeps the conversation and
 * phrase book language pairs as statics, and private setters copy each conversation value into all
 * of its public names.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.coroutines.playback.PlaybackCallback
import app.dorbeno.ui.TranslateFragment
import app.internal.parcel.AppUtils
import java.io.File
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

    // --- Translator tab: which picker is open, and the speech output. ---

    /** Which picker is open and for whom; the openers set them, the picker reads them. */
    @JvmField
    var translateMode = false
    @JvmField
    var languageDialogShown = false
    @JvmField
    var outputFocus = false
    @JvmField
    var languageFocus = false
    @JvmField
    var selectingInput = false
    @JvmField
    var fromDorbeno = false
    @JvmField
    var fromTranslate = false
    @JvmField
    var fromConversation = false
    @JvmField
    var isInputLanguage = false
    @JvmField
    var isOutputLanguage = false

    /** The speech engine the Translator tab stops and shuts down before each utterance. */
    val speechEngine: NoteSpeaker
        get() = ttsManager()

    /**
     * Every speak call sets its own code first, so this code matters only to a later direct say on
     * the engine.
     */
    fun setSpeechLanguage(code: String) = setLanguage(code)

    /** Speaks the translation in the language of the code; the callback hears when it is done. */
    fun speak(text: String, code: String, inputName: String, outputName: String, callback: PlaybackCallback, flush: Boolean) =
        speak(text, code, callback)

    /**
     * Writes the text as speech to an audio file named as the user typed (TranslateFragment.fileName)
     * and answers "path;fileName".
     */
    fun saveAudioFile(text: String, code: String, inputName: String, outputName: String, save: Boolean, play: Boolean): String {
        // Example: a fileName of hello gives hello.wav inside the app's audio folder.
        val fileName = TranslateFragment.fileName + ".wav"
        // mkdirs creates the audio folder when it is missing. Its result is ignored, since it also
        // returns false when the folder already exists.
        val file = File(AppUtils.audioFolder(context).apply { mkdirs() }, fileName)
        var engine: TextToSpeech? = null
        // The init callback reads engine, which is why engine is a var declared first and then
        // assigned from the constructor's result.
        engine = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // On any status other than SUCCESS nothing is written, and the returned path names
                // a file that was never created.
                engine!!.language = Locale.forLanguageTag(code)
                engine!!.synthesizeToFile(text, Bundle(), file, fileName)
            }
        }
        // Returns at once, before synthesis runs, so the file may not exist yet when the caller
        // reads the path. Example: folder/hello.wav and hello.wav join as
        // folder/hello.wav;hello.wav.
        return file.absolutePath + ";" + fileName
    }

    fun createAudioFile(text: String, code: String, inputName: String, outputName: String, save: Boolean, play: Boolean) =
        saveAudioFile(text, code, inputName, outputName, save, play)

    // ---- Saved tab: saved notes spoken again (SavedDataFragment, BookmarkFragment) ----
    /** Cleared while the Bookmarks list is shown. */
    var frgament = true

    /**
     * Null until first needed and again after shutdown; ttsManager fills it.
     */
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
        /**
         * At most one utterance waits for init. A newer say before init replaces it, and the
         * replaced callback is never called.
         */
        private var pending: Pair<String, PlaybackCallback>? = null
        /**
         * UtteranceProgressListener methods are not called on the main thread, so results are
         * posted here to reach the main thread.
         */
        private val main = Handler(Looper.getMainLooper())
        /**
         * Declared after ready, pending and main, so those are already set when the engine calls
         * onInit.
         */
        val textToSpeech = TextToSpeech(context, this)
        val tts: TextToSpeech get() = textToSpeech

        override fun onInit(status: Int) {
            ready = status == TextToSpeech.SUCCESS
            val (text, callback) = pending ?: return
            pending = null
            // The queued utterance is spoken now, or its callback hears onFail if init failed.
            if (ready) say(text, callback) else callback.onFail()
        }

        fun say(text: String, callback: PlaybackCallback) {
            if (!ready) {
                pending = Pair(text, callback)
                return
            }
            // The language is applied on every say, so each call can use a different code.
            textToSpeech.language = Locale.forLanguageTag(languageCode)
            // Each say installs a listener bound to its own callback and replaces the previous
            // one. QUEUE_FLUSH below drops any utterance still playing, and because onStop is not
            // overridden, that utterance reports neither done nor error.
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
            // speak returns ERROR when queuing fails, and then onFail runs directly on the calling
            // thread rather than being posted.
            if (textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "savedNote") == TextToSpeech.ERROR) {
                callback.onFail()
            }
        }

        fun stop() {
            textToSpeech.stop()
        }

        /**
         * Frees the engine and clears the shared speaker only if it is still this one, so the next
         * ttsManager call builds a fresh speaker. If a newer speaker has already replaced this
         * one, it is left alone.
         */
        fun shutdown() {
            textToSpeech.shutdown()
            if (noteSpeaker === this) noteSpeaker = null
        }

        fun reset() = shutdown()
    }

    // --- Conversation: which side is speaking or picking, and speaking its result ---
    @JvmField var isSourceSelected = false
    @JvmField var isTargetSelected = false
    @JvmField var isTextMode = false
    @JvmField var isSavedMode = false
    @JvmField var isFilesMode = false
    /** Set when a heard phrase is sent for translation: its result is then spoken. */
    @JvmField var isTranslationPending = false

    fun setOutputCode(code: String) = setLanguage(code)

    /** Speaks a translated turn (the conversation screens call it translate). */
    fun translate(text: String, code: String, inputName: String, outputName: String, callback: PlaybackCallback, flush: Boolean) =
        speak(text, code, inputName, outputName, callback, flush)

    /**
     * The empty object compiles only because every PlaybackCallback method has a body; completion
     * and failure are ignored.
     */
    fun speakText(text: String, code: String) = speak(text, code, object : PlaybackCallback {})

    /**
     * Stops the current utterance and keeps the engine. If no engine exists, the speechEngine
     * getter builds one first.
     */
    fun stopSpeaking() = speechEngine.stop()


    // Phrase book: a phrase spoken in its language, on the same engine.
    fun speak(text: String, code: String, context: Context) = speak(text, code, object : PlaybackCallback {})

    // Phrase book: which side the language sheet picks for; the category list and the
    // phrase list set them before opening it.
    @JvmField var isConversationMode = false
    @JvmField var selectInputLanguage = false
    @JvmField var selectOutputLanguage = false

    fun isInputMode() = selectInputLanguage

    fun isOutputMode() = selectOutputLanguage

    /**
     * Companion fields are statics, shared by every LanguageSettings instance and kept for the
     * life of the process.
     */
    companion object {
        // --- Conversation: the same two languages under the names the conversation
        // screens read them by (first = input, second = output; *full and *LangCode the code,
        // *lang the name, whose lower case is the flag's drawable). Set only through the setters.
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

        /**
         * The first and second setters go through the same private setters. A direct write to one
         * public field changes only that field, and the getters still return the private value.
         */
        @JvmStatic fun setFirstLangName(name: String) = setInputLangName(name)
        @JvmStatic fun setFirstLangCode(code: String) = setInputLangCode(code)
        @JvmStatic fun setSecondLangName(name: String) = setOutputLangName(name)
        @JvmStatic fun setSecondLangCode(code: String) = setOutputLangCode(code)

        /**
         * Each private setter writes its backing field and every public copy. Example:
         * setSecondLangName("French") sets outputName, outputLanguageName, secondLangName and
         * outputlang to French.
         */
        private var inputName = ""
            set(value) { field = value; inputLanguageName = value; firstLangName = value; inputlang = value }
        /**
         * A code is copied into four public names, one of them inputfull.
         */
        private var inputCodeValue = ""
            set(value) { field = value; inputLanguageCode = value; firstLangCode = value; inputLangCode = value; inputfull = value }
        private var outputName = ""
            set(value) { field = value; outputLanguageName = value; secondLangName = value; outputlang = value }
        private var outputCodeValue = ""
            set(value) { field = value; outputLanguageCode = value; secondLangCode = value; outputLangCode = value; outputfull = value }

        @JvmStatic fun getInputLangName() = inputName
        @JvmStatic fun getInputLangCode() = inputCodeValue
        @JvmStatic fun getOutputLangName() = outputName
        @JvmStatic fun getOutputLangCode() = outputCodeValue
        @JvmStatic fun setInputLangName(name: String) { inputName = name }
        @JvmStatic fun setInputLangCode(code: String) { inputCodeValue = code }
        @JvmStatic fun setOutputLangName(name: String) { outputName = name }
        @JvmStatic fun setOutputLangCode(code: String) { outputCodeValue = code }
        @JvmStatic fun setInputLanguageName(name: String) = setInputLangName(name)
        @JvmStatic fun setInputLanguageCode(code: String) = setInputLangCode(code)
        @JvmStatic fun setOutputLanguageName(name: String) = setOutputLangName(name)
        @JvmStatic fun setOutputLanguageCode(code: String) = setOutputLangCode(code)

        // Phrase book: the input and output phrase languages of the category list, and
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

        // Subscription: the two subscription SKUs, monthly then yearly, that billing
        // queries, acknowledges and marks owned.
        @JvmField val skuList = listOf("sku_vs_itech_monthlysub", "sku_annualsub_vs_itech")
    }
}
