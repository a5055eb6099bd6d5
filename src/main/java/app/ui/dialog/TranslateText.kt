/*
 * Turns the app-wide Translator's string reply into a nullable one, so callers check for null
 * instead of matching the two failure messages.
 */
package app.ui.dialog

import app.translate.Translator
import org.koin.core.context.GlobalContext

/**
 * Translates the text from the language code to the output code through the app's Translator
 * (the same client and endpoint). Null when the endpoint gave no translation.
 */
fun translateText(text: String, language: String, outputCode: String): String? {
    // outputCode is passed before the source language code.
    val result = GlobalContext.get().get<Translator>().translate("manual", text, outputCode, language)
    return if (result == "Fail to Translate" || result == "There seems to be a network issue!") null else result
}
