package app.translate.viewmodel

import android.util.Log

suspend fun callRightConvoTranslation(
    viewModel: TranslateViewModel,
    data: String,
    inputCode: String,
    outputCode: String
) {
    val result = viewModel.repository.translate("manual", data, inputCode, outputCode)
    // This side stores its result in lastQuery, not lastResult, then posts it to errorMessage.
    viewModel.repository.lastQuery = result
    Log.e("ViewModel", "Right  callTranslation: $result")
    viewModel.errorMessage.postValue(result)
}
