/*
 * Translates one piece of conversation text for the left side and publishes the result. The
 * suspend function asks the view model's repository for a translation, stores the result as
 * lastLeftResult, logs it and then posts it to leftTranslation. The CallLeftConvoTranslation class
 * wraps the same call as a suspend () -> Unit object for callers that need a block.
 */
package app.translate.viewmodel

import android.util.Log
import kotlin.coroutines.Continuation

suspend fun callLeftConvoTranslation(
    viewModel: TranslateViewModel,
    data: String,
    inputCode: String,
    outputCode: String
) {
    // Codes go to translate output first, then input, the reverse of the right-side call.
    val result = viewModel.repository.translate("manual", data, outputCode, inputCode)
    // The repository holds the new result before it is posted, so lastLeftResult already matches
    // what observers receive.
    viewModel.repository.lastLeftResult = result
    Log.e("ViewModel", "data :$data , input_code :$inputCode , output_code :$outputCode")
    Log.e("ViewModel", "Left  callTranslation: $result")
    viewModel.leftTranslation.postValue(result)
}

/** callLeftConvoTranslation as the Java callers build it, a suspend block. */
class CallLeftConvoTranslation(
    private val viewModel: TranslateViewModel, private val data: String, private val inputCode: String,
    private val outputCode: String, completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = callLeftConvoTranslation(viewModel, data, inputCode, outputCode)
}
