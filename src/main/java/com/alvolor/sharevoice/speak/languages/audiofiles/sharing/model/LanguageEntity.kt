/*
 * One language read by Gson from the JSON keys name and code.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LanguageEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
