package app.coroutines

import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The Translator's HTTP client: encodes the query and reads the translated text out of the
 * endpoint's JSON array ([[["translated","original",...],...],...]).
 */
object TranslationClient {
    fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")

    fun fetch(url: String, auto: Boolean): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            val sentences = JSONArray(connection.inputStream.bufferedReader().use { it.readText() }).getJSONArray(0)
            return (0 until sentences.length()).joinToString("") { sentences.getJSONArray(it).getString(0) }
        } finally {
            connection.disconnect()
        }
    }
}
