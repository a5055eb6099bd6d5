package app.translate

import android.util.Log
import app.exitdialog.callbacks.TranslationCallback
import app.ui.dialog.TranslationRequest
import app.ui.dialog.translateText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetConvoResponseCoroutine(
    private val repository: TranslationCallback,
    private val convoModel: TranslationRequest
) {
    /**
     * Translates inputText from language to outputCode. A non-empty result goes to onResponse; a null
     * or empty one sends the fixed text "failed to translate" to onNotSuccessful.
     */
    suspend operator fun invoke() {

        var response_data: String? = null
        // The translation runs on the IO dispatcher; the result is delivered on the caller's context
        withContext(Dispatchers.IO) {
            Log.e("data", "getConvoResponse: inputlang " + convoModel.language)
            Log.e("data", "getConvoResponse: outputlang " + convoModel.outputCode)
            Log.e("data", "getConvoResponse: data " + convoModel.inputText)

            response_data = translateText(convoModel.inputText, convoModel.language,
                convoModel.outputCode)
            Log.e("TAG", "getConvoResponse: $response_data",)
        }
        if (response_data.isNullOrEmpty()) {
            Log.e("TAG", "getConvoResponse: null_check $response_data")
            repository.onNotSuccessful("failed to translate")
        } else {
            Log.e("TAG", "getConvoResponse: else $response_data")
            // The isNullOrEmpty check above means the value is non-null here.
            repository.onResponse(response_data as String)
        }

    }

}
