/*
 * Translates an optional request on the IO dispatcher and waits for it, then sends a non-empty
 * result to onResponse or the fixed failure text to onNotSuccessful.
 */
package app.translate

import android.util.Log
import app.exitdialog.callbacks.TranslationCallback
import app.ui.dialog.TranslationRequest
import app.ui.dialog.translateText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class OnTranslationDataCoroutine(
    private val callback: TranslationCallback,
    private val data: TranslationRequest?
) {
    /**
     * A null data skips translation, leaving result null, so onNotSuccessful gets the failure text.
     */
    suspend operator fun invoke() {
        var result: String? = null
        GlobalScope.async(Dispatchers.IO) {
            data?.run {

                // A null inputText throws here, await rethrows it to the caller, and then no
                // callback runs.
                result = translateText(inputText!!, language, outputCode)

            }
            Log.e("TAG", "onTranslationData: $result", )

        }.await()

        if (result.isNullOrEmpty())
            callback.onNotSuccessful("failed to translate")
        else
            callback.onResponse(result as String)
    }


}
