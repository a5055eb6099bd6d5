/*
 * Opens PharesDetailsListActivity with a category extra and checks the phrase rows, the language
 * swap and picker, the phrase dialog's speak, copy and share buttons, and the row menu. Before
 * each test the static LanguageSettings are set to English (en-GB) and Arabic (ar-SA), so each row
 * reads as the English phrase, a bar, then the Arabic phrase. rowMenu finds the popup as the last
 * window-manager view and searches it with listIn. Koin is stopped after each test.
 */
package app.phrases

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity
import app.ui.dialog.LanguageSettings
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The phrase list of a category, opened the way the category list opens it. */
@RunWith(RobolectricTestRunner::class)
class PharesDetailsListActivityTest {
    @Before
    fun phraseLanguages() {
        LanguageSettings.setInputLanguage("English")
        LanguageSettings.setInputCode("en-GB")
        LanguageSettings.setOutputLanguage("Arabic")
        LanguageSettings.setOutputCode("ar-SA")
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(category: String): PharesDetailsListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PharesDetailsListActivity::class.java)
            .putExtra("dorbeNoCategory", category)
        // idle() after setup runs posted work, which fills the list before the rows are read.
        return Robolectric.buildActivity(PharesDetailsListActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The phrase rows shown, as "first language | second language". */
    private fun rows(activity: PharesDetailsListActivity) = (0 until activity.binding.recyclerView.childCount)
        .mapNotNull { activity.binding.recyclerView.getChildAt(it).findViewById<TextView>(R.id.input_tv) }
        .map { it.text.toString() + " | " + (it.parent as android.view.View).findViewById<TextView>(R.id.output_tv).text }

    /** Taps the first phrase's play icon, which opens the phrase dialog. */
    private fun openDialog(activity: PharesDetailsListActivity) {
        // The play icon opens the phrase dialog rather than speaking at once. The dialog's views
        // are then reached through bindingdailog.
        activity.binding.recyclerView.getChildAt(0).findViewById<android.view.View>(R.id.play_voice).performClick()
        idle()
    }

    @Test
    fun eachCategoryShowsItsOwnPhrases() {
        assertEquals(listOf("Hello | مرحبا", "Good morning | صباح الخير", "Thank you | شكرا"), rows(open("greetings")))
        assertEquals(listOf("I need a doctor | أحتاج إلى طبيب", "It hurts here | يؤلمني هنا"), rows(open("hospital")))
    }

    @Test
    fun swapExchangesTheColumns() {
        val activity = open("meal")
        // imageSpin swaps the columns, so the header labels and each row's two texts trade places.
        activity.binding.imageSpin.performClick()
        idle()
        assertEquals("Arabic", activity.binding.textFirst.text.toString())
        assertEquals("English", activity.binding.textSecond.text.toString())
        assertEquals("أنا جائع | I am hungry", rows(activity)[0])
    }

    @Test
    fun swapReloadsTheRowsWithoutAnAdConfig() {
        val activity = open("meal")
        // With remoteConfig cleared, the swap must still reload the rows.
        activity.getViewModel().remoteConfig = null
        activity.binding.imageSpin.performClick()
        idle()
        assertEquals("أنا جائع | I am hungry", rows(activity)[0])
    }

    @Test
    fun pickingTheFirstLanguageReloadsThatColumn() {
        val activity = open("greetings")
        activity.binding.inputLanguageButton.performClick()
        idle()
        // The language picker is a dialog. Its bound rows are scanned for French, and that row's
        // card is tapped.
        val sheet = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_country).text == "French" }
            .findViewById<android.view.View>(R.id.card1).performClick()
        // Advances 300 ms so delayed work after the tap runs, and then idle runs anything that
        // work posted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        idle()
        assertEquals("French", activity.binding.textFirst.text.toString())
        // Only the first column changes: the first phrase now shows in French, and the Arabic
        // stays.
        assertEquals("Bonjour | مرحبا", rows(activity)[0])
    }

    @Test
    fun speakSpeaksThePhraseInTheSecondLanguage() {
        val activity = open("greetings")
        openDialog(activity)
        // The dialog's play button speaks the second column's text. The speech starts only after
        // the init listener reports SUCCESS.
        activity.bindingdailog.playButton.performClick()
        idle()
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speech.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine reports it is ready
        assertEquals("مرحبا", speech.lastSpokenText)
        assertEquals("ar-SA", speech.currentLanguage.toLanguageTag())
        activity.bindingdailog.stopButton.performClick()
        // stopButton stops the engine.
        assertTrue(speech.isStopped)
    }

    @Test
    fun copyPutsThePhraseOnTheClipboard() {
        val activity = open("greetings")
        openDialog(activity)
        // The dialog's shareButton is the one that copies the phrase to the clipboard.
        activity.bindingdailog.shareButton.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("مرحبا", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun shareSendsThePhrase() {
        val activity = open("greetings")
        openDialog(activity)
        // The dialog's saveButton is the one that sends the phrase, through a chooser that wraps
        // ACTION_SEND.
        activity.bindingdailog.saveButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("مرحبا", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rowMenuCopiesAndSharesThePhrase() {
        val activity = open("greetings")
        // Row menu items are matched by MenuItem id: iv_copy first, then iv_share.
        rowMenu(activity, R.id.iv_copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("مرحبا", clipboard.primaryClip!!.getItemAt(0).text.toString())
        rowMenu(activity, R.id.iv_share)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("مرحبا", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Opens the first phrase's row menu and picks the item. */
    private fun rowMenu(activity: PharesDetailsListActivity, item: Int) {
        // next_btn opens the row's popup menu.
        activity.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.next_btn).performClick()
        idle()
        val list = listIn(Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.last()) as ListView
        // first() throws if no item has the given id.
        list.performItemClick(list, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == item }, 0)
        idle()
    }

    /**
     * Searches depth-first below the popup's root for the first ListView, and returns null if
     * there is none.
     */
    private fun listIn(view: View): View? = if (view is ListView) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    @Test
    fun backClosesTheList() {
        val activity = open("greetings")
        activity.binding.backButton.performClick()
        // Back finishes the activity, and no dialog has been shown along the way.
        assertTrue(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }
}
