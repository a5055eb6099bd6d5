/*
 * Runs OnTranslationDataCoroutine on a TranslationRequest like the one the screen builds, against
 * a stub TranslationServer whose address is stored in the app's "VoiceShare" preferences, and
 * records every callback in heard. JUnit builds a new instance for each test, so each test gets
 * its own server and list.
 */
package app.translate

import app.coroutines.TranslationClient
import app.exitdialog.callbacks.TranslationCallback
import app.ui.dialog.TranslationRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.translate.TranslationServer

/** The translate request as the screen makes it, through the app's Translator and the stand-in endpoint. */
@RunWith(RobolectricTestRunner::class)
class TranslationRequestTest {
    private val server = TranslationServer.start(0)
    private val heard = mutableListOf<String>()
    private val screen = object : TranslationCallback {
        override fun onResponse(text: String) { heard += "result: $text" }
        override fun onNotSuccessful(text: String) { heard += "failure: $text" }
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun request(text: String) = runBlocking {
        // runBlocking waits until the invoked coroutine has reported to the callback, so heard is
        // complete when request returns.
        OnTranslationDataCoroutine(screen, TranslationRequest(true, true, "auto", text, "fr-FR", "en-GB", "YOUR_API_KEY"))()
    }

    @Test
    fun eachTextIsTranslatedByTheEndpointTheSettingNames() {
        RuntimeEnvironment.getApplication().getSharedPreferences("VoiceShare", 0).edit()
            .putString(TranslationClient.BASE_URL_KEY, server.baseUrl()).commit()
        request("good morning")
        request("how are you?")
        // With the server stopped, the third request gets no answer and is reported through
        // onNotSuccessful as "failed to translate".
        server.stop()
        request("good night")
        // The stub server echoes the text with the target tag, which gives "good morning [fr-FR]".
        assertEquals(listOf("result: good morning [fr-FR]", "result: how are you? [fr-FR]", "failure: failed to translate"), heard)
    }
}
