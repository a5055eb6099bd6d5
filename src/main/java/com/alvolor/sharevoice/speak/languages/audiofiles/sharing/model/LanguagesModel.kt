/*
 * Gson reads the JSON languages array into a list of LanguageEntity.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguagesModel(
    @SerializedName("languages")
    val languages: List<LanguageEntity>
)
