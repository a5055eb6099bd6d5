/*
 * Turns a query URL into one translated string over a blocking HttpURLConnection, so fetch must
 * run off Android's main thread. The base address is read from VoiceSharePrefs on every call, and
 * connection, status and parse failures all come back as the same fixed text instead of an
 * exception.
 */
package app.coroutines

import app.prefs.VoiceSharePrefs
import org.json.JSONArray
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The HTTP side of Translator.translate: encodes the query and fetches the endpoint's answer.
 * The endpoint's base URL is the setting [BASE_URL_KEY], by default the address the code names.
 */
class TranslationClient(private val preferences: VoiceSharePrefs) {

    /**
     * Form encoding in UTF-8: a space becomes "+" and a non-ASCII letter becomes its
     * percent-encoded bytes.
     */
    fun encode(word: String): String = URLEncoder.encode(word, "UTF-8")

    /**
     * GETs the URL (its base swapped for the setting) and joins the translated pieces of the
     * answer, `[[["translated","source",...],...],...]`. A failed answer or no connection gives
     * "Fail to Translate", the text every screen looks for (the conversation screens only for it).
     */
    fun fetch(url: String, isAuto: Boolean): String {
        // Only a leading default base is swapped; a URL that does not start with it is appended
        // whole after the configured base.
        val target = preferences.getString(BASE_URL_KEY, DEFAULT_BASE_URL) + url.removePrefix(DEFAULT_BASE_URL)
        return try {
            val connection = URL(target).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return "Fail to Translate"
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                // Example: [[["Hola","Hello"],[" mundo"," world"]]] gives "Hola mundo"; a piece
                // whose first element is missing adds no text.
                val pieces = JSONArray(body).getJSONArray(0)
                val result = StringBuilder()
                for (i in 0 until pieces.length()) {
                    result.append(pieces.getJSONArray(i).optString(0))
                }
                result.toString()
            } finally {
                // Runs on every path through the inner try, including the early return for a
                // failed status.
                connection.disconnect()
            }
        } catch (e: IOException) {
            "Fail to Translate"
        } catch (e: org.json.JSONException) {
            "Fail to Translate"
        }
    }

    companion object {
        const val BASE_URL_KEY = "translationBaseUrl"
        const val DEFAULT_BASE_URL = "https://translate.googleapis.com"
    }
}
