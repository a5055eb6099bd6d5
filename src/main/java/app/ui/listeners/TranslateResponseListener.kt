package app.ui.listeners

import android.util.Log
import app.data.model.ChatMessageNote
import app.exitdialog.callbacks.TranslationCallback
import app.internal.parcel.AppUtils
import app.ui.dialog.LanguageSettings
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslateResponseListener(private val activity: SavedConversationActivity) :
    TranslationCallback {
    override fun onResponse(translatedText: String?) {

        // A null response does nothing: no toast and no saved note.
        if (translatedText != null) {
            Log.e(activity.TAG, "onResponse: translated_data  " + translatedText)

            // Only this exact text counts as a failure. Any other text, even an empty one, is
            // saved as a translation.
            if (translatedText.contentEquals("Fail to Translate")) {
                AppUtils.showToast(
                    activity,
                    "Fail to Translate??" + "  There seems to be a network issue!"
                )
            } else {
                // Only the part before the first "-" is kept. For example, "en-US" and "fr-FR"
                // give the pair "en-fr" (a second-microphone turn, which translates the other way, "fr-en").
                val input = LanguageSettings.inputfull.split("-")
                val output = LanguageSettings.outputfull.split("-")
                Log.e(activity.TAG, "updateUi: inputfull  " + LanguageSettings.inputfull)
                Log.e(activity.TAG, "updateUi: outputfull  " + LanguageSettings.outputfull)
                Log.e(activity.TAG, "updateUi: input " + input[0])
                Log.e(activity.TAG, "updateUi: output " + output[0])

                val languagePair = if (activity.messageType == 0) output[0] + "-" + input[0] else input[0] + "-" + output[0]
                val dorbeNoNote = ChatMessageNote(
                    translatedText,
                    activity.inputText,
                    LanguageSettings.inputlang,
                    LanguageSettings.outputlang,
                    LanguageSettings.inputfull,
                    LanguageSettings.outputfull,
                    languagePair,
                    activity.messageType
                )
                // insertAll gets the whole conversationList, including notes added by earlier
                // responses, not just this note.
                // The turn belongs to this conversation, so it is stored and read back with it.
                dorbeNoNote.conversationId = activity.chatId
                activity.conversationList.add(dorbeNoNote)
                // The insert runs on the IO dispatcher to keep the main thread free. GlobalScope
                // means the insert is not cancelled when the activity finishes.
                GlobalScope.launch(Dispatchers.Main) {
                    Log.e(activity.TAG, "onResponse: mainThred")
                    withContext(Dispatchers.IO) {
                        Log.e(activity.TAG, "onResponse: io_thread")
                        activity.getChatViewModel()
                            .insertMessages(activity.conversationList)
                    }
                }


            }

        }
    }

    override fun onNotSuccessful(error: String?) {


    }



}
