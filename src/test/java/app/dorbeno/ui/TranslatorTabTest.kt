/*
 * Tests the Translator tab against a local translation server. The server's base URL is written to
 * the app's preferences before MainActivity is built, so the tab's client reaches it. As the
 * assertions show, a reply is the input with the target locale appended in brackets; for example,
 * hello to French reads hello [fr-FR]. Each test acts through the fragment's binding and then
 * either idles the main looper or polls with waitFor, because replies and database writes arrive
 * off the main thread. The server and Koin are stopped after every test.
 */
package app.dorbeno.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.TranslationClient
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import stubs.translate.TranslationServer
import java.time.Duration

/** The Translator tab as the app opens it: MainActivity, Home, the child tagged "Translator". */
@RunWith(RobolectricTestRunner::class)
class TranslatorTabTest {
    /**
     * Port 0 lets the system choose a free port, which baseUrl() then reports.
     */
    private val server = TranslationServer.start(0)
    private lateinit var activity: MainActivity
    private lateinit var tab: TranslateFragment

    @Before
    fun launch() {
        // commit() writes synchronously, so the URL is stored before the activity starts and reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("VoiceShare", 0).edit()
            .putString(TranslationClient.BASE_URL_KEY, server.baseUrl()).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The nav host at R.id.fragment holds the Home fragment as its first child, and the
        // Translator tab is a child of Home.
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments[0]
        tab = home.childFragmentManager.findFragmentByTag("Translator") as TranslateFragment
        shadowOf(activity).nextStartedActivity // the subscription screen MainActivity opens
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun pickLanguagesThenTranslateTwoTextsAndEmptyInputToasts() {
        // Each partial search must narrow the picker to exactly one row, and "ital" has to match
        // Italian. pick waits on that single row.
        pick(tab.binding.sourceLayout, "Germ", "German")
        pick(tab.binding.targetLayout, "ital", "Italian")
        assertEquals("German" to "Italian", tab.binding.sourceLanguageText.text.toString() to tab.binding.targetLanguageText.text.toString())
        // With German to Italian picked, the reply carries it-IT.
        assertEquals("guten tag [it-IT]", translate("guten tag"))
        assertEquals("wie geht's [it-IT]", translate("wie geht's"))
        // An empty input only shows the emptyString toast.
        tab.binding.inputEditText.setText("")
        tab.binding.submitButton.performClick()
        assertEquals(activity.getString(R.string.emptyString), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTabWorksAgainAfterEachOtherTab() {
        val home = tab.parentFragment as HomeFragment
        // Visits tabs 1, 2, 3 and 1 again, returning to tab 0 each time. tab is looked up again in
        // the container because the Translator fragment there may be a new instance after each
        // return.
        for (other in listOf(1, 2, 3, 1)) {
            home.binding.tabLayout.getTabAt(other)!!.view.performClick()
            idle()
            home.binding.tabLayout.getTabAt(0)!!.view.performClick()
            idle()
            tab = home.childFragmentManager.findFragmentById(R.id.fragmentContainer) as TranslateFragment
        }
        // The default English to French pair still applies, and a translation still completes.
        assertEquals("hello [fr-FR]", translate("hello"))
    }

    @Test
    fun theResultShowsWithoutAnAdConfig() {
        // With the view model's remoteConfig cleared, the result card must still become visible.
        tab.getPremiumViewModel().remoteConfig = null
        translate("hello")
        assertEquals(View.VISIBLE, tab.binding.resultCard.visibility)
    }

    @Test
    fun swapExchangesTheLanguages() {
        // Swapping the defaults makes French the source and English the target, so the reply
        // carries en-GB.
        tab.binding.swapIcon.performClick()
        assertEquals("French" to "English", tab.binding.sourceLanguageText.text.toString() to tab.binding.targetLanguageText.text.toString())
        assertEquals("hello [en-GB]", translate("hello"))
    }

    @Test
    fun deliveredSpeechResultFillsTheInput() {
        tab.binding.micIcon.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The recognizer request carries the source code en-GB. receiveResult delivers the given
        // result list back to the activity.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH to "en-GB", request.intent.action to request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good morning"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        idle()
        assertEquals("good morning", tab.binding.inputEditText.text.toString())
    }

    @Test
    fun speakReadsTheResultAloud() {
        translate("good evening")
        tab.binding.speakIcon.performClick()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // The spoken text is the whole result, including the bracketed locale.
        assertEquals("good evening [fr-FR]", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun clearEmptiesInputAndResult() {
        translate("bye")
        tab.binding.clearIcon.performClick()
        assertEquals(listOf("", "", "Data Cleared"), listOf(tab.binding.inputEditText.text.toString(), tab.binding.targetText.text.toString(), ShadowToast.getTextOfLatestToast()))
        // Two seconds of looper time pass, and the clear icon must be enabled again by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(tab.binding.clearIcon.isEnabled)
    }

    @Test
    fun copyPutsTheResultOnTheClipboard() {
        translate("thank you")
        tab.binding.copyIcon.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("thank you [fr-FR]", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun shareStartsTheChooser() {
        translate("see you")
        tab.binding.shareIcon.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("see you [fr-FR]", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // As with clear, the share icon must be enabled again within two seconds of the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(tab.binding.shareIcon.isEnabled)
    }

    @Test
    fun saveAndBookmarkEachStoreAVoiceNote() {
        translate("good night")
        // Each icon opens a name dialog. confirmDialog enters AUD1 or AUD2 and confirms it.
        tab.binding.saveIcon.performClick()
        confirmDialog("AUD1")
        tab.binding.bookmarkIcon.performClick()
        confirmDialog("AUD2")
        val rows = mutableListOf<String>()
        waitFor {
            rows.clear()
            // Inserts complete off the main thread, so the table is polled until both rows exist.
            // getString reads every column as text, which turns isBookmark into 0 or 1.
            VoiceNoteDatabase.getInstance(activity).openHelper.readableDatabase
                .query("SELECT title, audio_file_name, input_language_name, output_language_code, isBookmark FROM VoiceNote ORDER BY id").use {
                    while (it.moveToNext()) rows += (0..4).joinToString("|") { i -> it.getString(i) }
                }
            rows.size == 2
        }
        // Both rows store the translated text as the title and the entered name plus .wav. Only
        // the bookmark icon sets isBookmark to 1.
        assertEquals(listOf("good night [fr-FR]|AUD1.wav|English|fr-FR|0", "good night [fr-FR]|AUD2.wav|English|fr-FR|1"), rows)
    }

    private fun translate(text: String): String {
        // targetText is cleared first so that waitFor waits for this reply and not for an earlier
        // one still on screen.
        tab.binding.targetText.text = ""
        tab.binding.inputEditText.setText(text)
        tab.binding.submitButton.performClick()
        waitFor { tab.binding.targetText.text.isNotEmpty() }
        return tab.binding.targetText.text.toString()
    }

    /** Opens the picker from the side's layout, searches, and taps the one row left. */
    private fun pick(side: View, search: String, name: String) {
        side.performClick()
        idle()
        // The picker is added to Home's fragment manager. last() takes the newest picker in case
        // an earlier one is still there.
        val sheet = tab.parentFragmentManager.fragments.filterIsInstance<LanguageListFragment>().last()
        sheet.binding.searchEt.setText(search)
        val rows: RecyclerView = sheet.binding.languagesRecycler
        // Waits until the filter leaves exactly one row and that row is bound to a view.
        waitFor { rows.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(name, row.findViewById<android.widget.TextView>(R.id.tv_country).text.toString())
        row.findViewById<View>(R.id.card1).performClick()
        // Advances 400 ms of main-looper time so delayed work after the tap runs before the caller
        // reads the labels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun confirmDialog(name: String) {
        idle()
        // The cast fails if the latest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.editTextValue)!!.setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 250 times, with about five seconds of sleeps in all, and then fails with "timed
     * out".
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

}
