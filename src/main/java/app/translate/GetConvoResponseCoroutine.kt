package app.translate

import android.util.Log
import app.exitdialog.callbacks.TranslationCallback
import app.ui.dialog.TranslationRequest
import app.ui.dialog.translateText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetConvoResponseCoroutine(
    private val callback: TranslationCallback,
    private val request: TranslationRequest
) {
    /**
     * Translates inputText from language to outputCode. A non-empty result goes to onResponse; a null
     * or empty one sends the fixed text "failed to translate" to onNotSuccessful.
     */
    suspend operator fun invoke() {

        var responseData: String? = null
        // The translation runs on the IO dispatcher; the result is delivered on the caller's context
        withContext(Dispatchers.IO) {
            Log.e("data", "getConvoResponse: inputlang " + request.language)
            Log.e("data", "getConvoResponse: outputlang " + request.outputCode)
            Log.e("data", "getConvoResponse: data " + request.inputText)

            responseData = translateText(request.inputText, request.language,
                request.outputCode)
            Log.e("TAG", "getConvoResponse: $responseData",)
        }
        if (responseData.isNullOrEmpty()) {
            Log.e("TAG", "getConvoResponse: null_check $responseData")
            callback.onNotSuccessful("failed to translate")
        } else {
            Log.e("TAG", "getConvoResponse: else $responseData")
            // The isNullOrEmpty check above means the value is non-null here.
            callback.onResponse(responseData as String)
        }

    }

}
