/*
 * Runs the Saved tab end to end under Robolectric. Each test seeds the shared Room database
 * through its DAO, builds MainActivity, taps the bottom Saved button, and then reads the child
 * fragment's RecyclerView after measuring and laying it out by hand. The helpers depend on order:
 * openSaved sets main and saved, and every other helper reads through them. settle alternates real
 * sleeps with main-looper time so database results reach the screen. tearDown closes the database,
 * clears its singleton and stops Koin, so the next test starts from nothing.
 */
package app.dorbeno.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.VoiceNote
import app.translate.viewmodel.PremiumViewModel
import app.ui.dialog.LanguageSettings
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment.SavedFileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The Saved tab, reached from the bottom Saved button, over notes saved as the Translator tab saves them. */
@RunWith(RobolectricTestRunner::class)
class SavedTabTest {
    /**
     * The database is created with the test instance, before any activity exists, so the notes
     * openSaved inserts are already stored when MainActivity first queries.
     */
    private val db = VoiceNoteDatabase.getInstance(RuntimeEnvironment.getApplication())
    private lateinit var main: MainActivity
    private lateinit var saved: SavedFileFragment

    @After
    fun tearDown() {
        // The database is closed first and its static instance cleared after, so the next test
        // does not reuse a closed instance. Koin is stopped because JUnit builds a new test
        // instance and activity per test, and Koin cannot be started again while it is still
        // running.
        db.close()
        VoiceNoteDatabase.instance = null
        stopKoin()
    }

    /**
     * The title doubles as the text, the path and the file name, and the language codes are
     * English to French. For example, files() reads note("first") back as first.mp3.
     */
    private fun note(title: String, bookmarked: Boolean = false) =
        VoiceNote(title, "/f/$title", "$title.mp3", "English", "French", "en", "fr", "en-fr", bookmarked)

    private fun openSaved(vararg notes: VoiceNote) {
        // Notes are inserted in argument order with blocking calls, so later arguments are newer.
        // The expected lists in the tests are that order reversed.
        runBlocking { notes.forEach { db.voiceNoteDao().insertVoiceNote(it) } }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Before the lookup below, settle lets the navigation transaction commit. The Saved
        // fragment is then the first child of the host at R.id.fragment.
        main.binding.savedButtonLayout.performClick()
        settle()
        saved = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.fragments[0] as SavedFileFragment
    }

    /** Room queries on its own thread; lets it deliver and the screen settle. */
    private fun settle() = repeat(40) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Both lists use the same child container, so this returns whichever list fragment is there
     * now, and the result changes after tab().
     */
    private fun screen(): View = saved.childFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()

    private fun rows(): List<View> {
        val list = screen().findViewById<RecyclerView>(R.id.recyclerView)
        // Robolectric never lays the list out by itself, so it is measured and laid out at
        // 720×2000 px to bind its rows. Rows below that height would not be bound or returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Rows without an output_tv, such as ad rows, are skipped, so only note file names are listed.
     */
    private fun files() = rows().mapNotNull { it.findViewById<TextView>(R.id.output_tv)?.text?.toString() }

    /** The positions of the native ad rows among the rows. */
    private fun adRows() = rows().withIndex().filter { it.value.findViewById<View>(R.id.shimmerView) != null }.map { it.index }

    private fun tab(index: Int) {
        // Index 0 is the list of all notes and index 1 is the bookmarks, as the assertions below
        // show.
        saved.binding.tabLayout.getTabAt(index)!!.view.performClick()
        settle()
    }

    /** Picks an entry of a row's popup menu. */
    private fun menu(row: View, title: String) {
        // The row's menu button opens a popup window. That window's view is the last one added to
        // the activity's window manager, which ShadowWindowManagerImpl records.
        row.findViewById<View>(R.id.menu_btn).performClick()
        settle()
        val popup = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.last()
        val list = find(popup) as ListView
        // This clicks the entry whose text equals title. first() throws if no entry matches, so a
        // renamed entry fails here.
        list.performItemClick(list, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }, 0)
        settle()
    }

    /**
     * Searches the popup's view tree depth-first for the first ListView, and returns null if there
     * is none.
     */
    private fun find(view: View): View? = if (view is ListView) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    @Test
    fun savedListsAllNewestFirstAndBookmarksTheBookmarked() {
        // first was inserted before second, so it is listed below second. Only first is
        // bookmarked, so tab 1 shows it alone.
        openSaved(note("first", bookmarked = true), note("second"))
        assertEquals(listOf("second.mp3", "first.mp3"), files())
        tab(1)
        assertEquals(listOf("first.mp3"), files())
    }

    @Test
    fun togglingABookmarkMovesTheNoteInAndOut() {
        openSaved(note("first"), note("second"))
        // With the newest row on top, rows()[1] is first. Tapping its empty bookmark icon marks
        // the note, so the bookmark tab lists it.
        rows()[1].findViewById<View>(R.id.iv_book_disable).performClick()
        settle()
        tab(1)
        assertEquals(listOf("first.mp3"), files())
        // Unbookmarking the only bookmark empties the bookmark list, and the nodata view must then
        // show.
        rows()[0].findViewById<View>(R.id.iv_book_enable).performClick()
        settle()
        assertEquals(emptyList<String>(), files())
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.nodata).visibility)
    }

    @Test
    fun playSpeaksTheTextInItsLanguage() {
        openSaved(note("bonjour"))
        rows()[0].findViewById<View>(R.id.play_voice).performClick()
        // The tap creates a TextToSpeech instance. Speech starts only once that instance's init
        // listener gets SUCCESS, which the test sends by hand.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("bonjour", tts.lastSpokenText)
        // note() stores the output code fr, so the note is spoken in French. While it speaks, the
        // stop button is visible.
        assertEquals("fr", tts.currentLanguage.language)
        assertEquals(View.VISIBLE, rows()[0].findViewById<View>(R.id.stop_voice).visibility)
    }

    @Test
    fun aNoteStartedWithinASecondOfTheLastOneEndingIsNotCutOff() {
        openSaved(note("one"), note("two"))
        // With the newest row first, rows()[0] is two and rows()[1] is one.
        rows()[0].findViewById<View>(R.id.play_voice).performClick()
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the first note is done
        rows()[1].findViewById<View>(R.id.play_voice).performClick()
        val second = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        second.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The engine created by the second tap has spoken one, the note that tap played.
        assertEquals("one", second.lastSpokenText)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // a second after the first was done
        // By now 1100 ms of main-looper time have passed since the first playback began. Anything
        // the first playback scheduled within that span has run, yet the engine created for the
        // second note must not be shut down.
        assertFalse(second.isShutdown)
    }

    @Test
    fun shareStartsTheChooserWithTheTextOrTheAudioFile() {
        // The note's audio written where the Translator tab's save writes it
        TranslateFragment.fileName = "hello"
        // saveAudioFile returns "path;name", which is split into the two fields the note stores.
        // The save creates a TextToSpeech engine, whose init is completed on the next line before
        // the note is inserted.
        val (path, name) = GlobalContext.get().get<LanguageSettings>().saveAudioFile("hello", "fr-FR", "English", "French", true, false).split(";")
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        openSaved(VoiceNote("hello", path, name, "English", "French", "en", "fr", "en-fr", false))
        menu(rows()[0], "Share text")
        // nextStartedActivity returns started intents one at a time in order. This call reads the
        // share-text chooser, and the later call reads the share-audio chooser.
        val text = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, text.action)
        assertEquals("hello", text.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        menu(rows()[0], "Share audio")
        val audio = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = audio.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared stream is a content URI that ends in the .wav file name. Reading its first
        // line through the content resolver gives hello back, so the URI reaches the saved file.
        assertEquals("hello.wav", uri.lastPathSegment)
        assertEquals("hello", main.contentResolver.openInputStream(uri)!!.bufferedReader().readLine())
    }

    @Test
    fun deleteAsksThenRemovesTheRowFromListAndTable() {
        openSaved(note("first", bookmarked = true), note("second"))
        // rows()[0] is second. The list stays unchanged until the dialog's ok_btn is pressed.
        menu(rows()[0], "Delete")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("second.mp3", "first.mp3"), files())
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        settle()
        assertEquals(listOf("first.mp3"), files())
        // The bookmark list's delete looks its note up in the adapter's list
        tab(1)
        // first is the remaining bookmarked note. Deleting it from the bookmark tab must also
        // empty the all-notes tab, which shows the row left the table and not just the list.
        menu(rows()[0], "Delete")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick()
        settle()
        assertEquals(emptyList<String>(), files())
        tab(0)
        assertEquals(emptyList<String>(), files())
    }

    @Test
    fun notesAndBookmarksAreListedWithoutAnAdConfig() {
        // The screen opens on an empty table, so the list fragments and their view models exist
        // before remoteConfig is cleared. The notes inserted afterwards must still appear.
        openSaved()
        (saved.childFragmentManager.findFragmentById(R.id.fragmentContainer) as SavedDataFragment).purchaseViewModel.remoteConfig = null
        runBlocking { db.voiceNoteDao().insertVoiceNote(note("first", bookmarked = true)) }
        settle()
        assertEquals(listOf("first.mp3"), files())
        tab(1)
        (saved.childFragmentManager.findFragmentById(R.id.fragmentContainer) as BookmarkFragment).getViewModel<PremiumViewModel>().remoteConfig = null
        // The bookmark fragment's own view model is cleared as well, and the newer note second
        // must then list ahead of first.
        runBlocking { db.voiceNoteDao().insertVoiceNote(note("second", bookmarked = true)) }
        settle()
        assertEquals(listOf("second.mp3", "first.mp3"), files())
    }

    @Test
    fun anEmptyTableShowsTheEmptyState() {
        // With no notes, nodata shows and the RecyclerView is gone.
        openSaved()
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.nodata).visibility)
        assertEquals(View.GONE, screen().findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun adRowsStandWhereTheConfigPlacesThemAndStepAsideWhenNoneLoads() {
        // Seven notes, n0 to n6, with ads at positions 2 and 7 give nine rows: n6, n5, ad, n4, n3,
        // n2, n1, ad, n0.
        openSaved(*Array(7) { note("n$it") })
        // remote_config.json: SavedTtsFilesListNativeAd shown, countAfter 4: before the third note, then every fourth
        assertEquals(listOf(2, 7), adRows())
        // A fresh ad row shows its shimmer placeholder while its ad loads.
        assertEquals(View.VISIBLE, rows()[2].findViewById<View>(R.id.shimmerView).visibility)
        settle() // the stand-in reports no fill
        // Once no ad arrives, both ad rows hide their shimmer and all seven notes still list, from
        // n6 down to n0.
        assertEquals(listOf(View.GONE, View.GONE), adRows().map { rows()[it].findViewById<View>(R.id.shimmerView).visibility })
        assertEquals((6 downTo 0).map { "n$it.mp3" }, files())
    }

    @Test
    fun premiumShowsTheNotesWithoutAdRows() {
        openSaved(note("first"), note("second"), note("third"))
        // Three notes give the rows third, second, ad, first, so the single ad sits at 2.
        assertEquals(listOf(2), adRows())
        // After the purchase is marked, switching to the bookmarks and back rebuilds the all-notes
        // list, which must then have no ad rows and keep every note.
        main.mainViewModel.setPurchased(true)
        tab(1)
        tab(0)
        assertEquals(emptyList<Int>(), adRows())
        assertEquals(listOf("third.mp3", "second.mp3", "first.mp3"), files())
    }
}
