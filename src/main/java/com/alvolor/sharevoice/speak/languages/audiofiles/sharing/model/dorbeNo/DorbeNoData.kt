/*
 * Gson reads the JSON Data array into a list of Details entries.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DorbeNoData(
    @SerializedName("Data")
    val data: List<Details>
)
