package app.translate.viewmodel

import android.util.Log
import kotlin.coroutines.Continuation

suspend fun callRightConvoTranslation(
    viewModel: TranslateViewModel,
    data: String,
    inputCode: String,
    outputCode: String
) {
    val result = viewModel.repository.translate("manual", data, inputCode, outputCode)
    // This side stores its result in lastRightResult, not lastLeftResult, then posts it to rightTranslation.
    viewModel.repository.lastRightResult = result
    Log.e("ViewModel", "Right  callTranslation: $result")
    viewModel.rightTranslation.postValue(result)
}

/** callRightConvoTranslation as the Java callers build it, a suspend block. */
class CallRightConvoTranslation(
    private val viewModel: TranslateViewModel, private val data: String, private val inputCode: String,
    private val outputCode: String, completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = callRightConvoTranslation(viewModel, data, inputCode, outputCode)
}
