/*
 * Holds one entry's text in seven languages, filled by Gson from capitalised JSON keys such as
 * English and Hindi; DorbeNoData carries a list of these.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Details(
    @SerializedName("English")
    val english: String,
    @SerializedName("Arabic")
    val arabic: String,
    @SerializedName("Dutch")
    val dutch: String,
    @SerializedName("Spanish")
    val spanish: String,
    @SerializedName("German")
    val german: String,
    @SerializedName("French")
    val french: String,
    @SerializedName("Hindi")
    val hindi: String
) {
    /**
     * Spells out every field with its value, in declaration order.
     */
    override fun toString(): String =
        "Details(english='$english', arabic='$arabic', dutch='$dutch', spanish='$spanish', german='$german', french='$french', hindi='$hindi')"
}
