/*
 * Gson target holding the lowercase categories and languages JSON arrays as typed lists.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DorbeNoModel(
    @SerializedName("categories")
    val categories: List<DorbeNoCategories>,
    @SerializedName("languages")
    val languages: List<DorbeNoLanguages>
)
