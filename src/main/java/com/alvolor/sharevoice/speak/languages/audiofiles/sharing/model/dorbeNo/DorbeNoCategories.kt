/*
 * Holds one category's text in seven languages plus a Drawable string, read by Gson from
 * capitalised JSON keys; DorbeNoModel carries a list of these.
 */
package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DorbeNoCategories(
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
    val hindi: String,
    @SerializedName("Drawable")
    val drawable: String
) {
    override fun toString(): String =
        "DorbeNoCategories(english='$english', arabic='$arabic', dutch='$dutch', spanish='$spanish', german='$german', french='$french', hindi='$hindi', drawable='$drawable')"
}
