/*
 * One language name and its code, read by Gson from the capitalised Language and Code keys.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DorbeNoLanguages(
    @SerializedName("Language")
    val language: String,
    @SerializedName("Code")
    val code: String
) {
    /**
     * Spells out both fields with their values.
     */
    override fun toString(): String =
        "DorbeNoLanguages(language='$language', code='$code')"
}
