/*
 * Drives stories through the real screens: MainActivity's drawer opens SavedStoryActivity, its add
 * button opens CreateStoryActivity, and every save is checked both in the SaveStory table, read
 * with raw SQL, and in the saved list's adapter. next takes queued started intents until it finds
 * the wanted screen, until polls a condition while sleeping and moving the clock, and rows reads
 * the table in id order. Activities from one test share a single database instance, which tearDown
 * closes and clears.
 */
package app.stories

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import app.ui.adapter.SavedStoriesAdapter
import app.ui.adapter.StoryMenuItemListener
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedStoryActivity
import com.google.android.material.card.MaterialCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Stories as a user makes them: from the drawer's saved-stories screen, "+", type or dictate, save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoriesTest {
    @After
    fun tearDown() {
        // The database singleton would otherwise keep an open handle from this test's Application
        // into the next test, so it is closed and nulled for getInstance to build a new one.
        VoiceNoteDatabase.instance?.close()
        VoiceNoteDatabase.instance = null
        stopKoin()
    }

    /**
     * idleFor moves the clock by ms and runs every task that falls due, delayed ones included.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent = shadowOf(from).nextStartedActivity
        // Skips intents for other screens; if none for the wanted class was queued, the null
        // intent throws a NullPointerException and fails the test.
        while (intent.component?.className != cls.name) intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun until(check: () -> Boolean) {
        // Up to 200 tries, each a 10 ms sleep plus 50 ms of clock, so work on other threads gets
        // to post back; on timeout the final assert fails with "timed out".
        for (i in 0 until 200) { if (check()) return; Thread.sleep(10); idle() }
        assertTrue("timed out", check())
    }

    private fun rows(activity: Activity): List<List<String>> {
        // Reads through the open helper's readable database rather than the app's data access
        // code; the columns come back by index 0 to 4 in the order the SELECT names them.
        val cursor = VoiceNoteDatabase.getInstance(activity).openHelper.readableDatabase
            .query("SELECT title, color_code, textfont_code, data, filepath FROM SaveStory ORDER BY id")
        val rows = ArrayList<List<String>>()
        while (cursor.moveToNext()) rows.add((0..4).map { cursor.getString(it) })
        cursor.close()
        return rows
    }

    private fun openSaved(): SavedStoryActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.menuButton.performClick()
        val stories = main.binding.navigationMenu.storiesLayout
        // Checks the drawer entry's first child reads "Stories" before tapping it, so the wrong
        // entry cannot be tapped silently.
        assertEquals("Stories", ((stories as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        stories.performClick()
        return next(main, SavedStoryActivity::class.java)
    }

    /**
     * count is the total number of rows expected afterwards, not how many this save adds: 1 for a
     * first story, 2 for a second.
     */
    private fun save(create: CreateStoryActivity, count: Int) {
        create.binding.saveButton.performClick()
        idle(300)
        until { rows(create).size == count }
    }

    private fun titleAt(saved: SavedStoryActivity, position: Int): String {
        // Returns null for a position that is not laid out, and the cast then fails.
        val holder = saved.binding.storiesRecyclerView.findViewHolderForAdapterPosition(position)
        return (holder as SavedStoriesAdapter.StoryViewHolder).binding.title.text.toString()
    }

    @Test
    fun blankStoryGivesToastAndSavesNothing() {
        val saved = openSaved()
        saved.binding.addButton.performClick()
        val create = next(saved, CreateStoryActivity::class.java)
        // Whitespace-only text counts as blank, so the save shows the toast, leaves the dialog
        // hidden and adds no row.
        create.binding.inputStoryTEV.setText("   ")
        create.binding.saveButton.performClick()
        idle(300)
        assertEquals("Please write Something", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, create.binding.dialogUi.visibility)
        assertEquals(0, rows(create).size)
    }

    @Test
    fun typedAndDictatedStoriesAreSavedAndListedNewestFirst() {
        val saved = openSaved()
        idle()
        assertEquals(View.VISIBLE, saved.binding.emptyLabel.visibility)

        saved.binding.addButton.performClick()
        val typed = next(saved, CreateStoryActivity::class.java)
        typed.binding.inputStoryTEV.setText("Typed story")
        save(typed, 1)
        assertEquals(View.VISIBLE, typed.binding.dialogUi.visibility)
        assertEquals(View.GONE, typed.binding.lnProgress.visibility)
        // The progress dialog is created lazily through progressDialog.value; its card must take
        // the card_background color.
        val card = typed.progressDialog.value.dialog.findViewById<MaterialCardView>(R.id.cp_cardview)
        assertEquals(typed.getColor(R.color.card_background), card.cardBackgroundColor.defaultColor)

        saved.binding.addButton.performClick()
        val spoken = next(saved, CreateStoryActivity::class.java)
        spoken.binding.fontButton.performClick()
        // One tap each on the font and swap buttons is why the second row's color and font codes
        // differ from the typed story's defaults.
        spoken.binding.swapButton.performClick()
        spoken.binding.micButton.performClick()
        val request = shadowOf(spoken).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Spoken story"))
        // Hands the recognizer result back as RESULT_OK with one candidate, which becomes the
        // story text.
        shadowOf(spoken).receiveResult(request.intent, Activity.RESULT_OK, result)
        save(spoken, 2)

        val stored = rows(spoken)
        assertEquals(listOf("Typed story", "card_background", "arvo_bold", "Typed story"), stored[0].take(4))
        assertEquals(listOf("Spoken story", "colorPrimary", "carrois_gothic", "Spoken story"), stored[1].take(4))
        // The file path column holds a data URI; the part after "base64," decodes to an image 1500
        // pixels high.
        val image = stored[1][4].substringAfter("base64,")
        val bytes = android.util.Base64.decode(image, android.util.Base64.DEFAULT)
        assertEquals(1500, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).height)

        // The list fills asynchronously; newest first puts the spoken story at position 0.
        until { saved.storiesAdapter.itemCount == 2 }
        idle(100)
        assertEquals(View.GONE, saved.binding.emptyLabel.visibility)
        assertEquals("Spoken story", titleAt(saved, 0))
        assertEquals("Typed story", titleAt(saved, 1))
    }

    @Test
    fun savedStoryIsSharedAsImage() {
        val saved = openSaved()
        saved.binding.addButton.performClick()
        val create = next(saved, CreateStoryActivity::class.java)
        create.binding.inputStoryTEV.setText("Shared story")
        save(create, 1)
        create.binding.shareButton.performClick()
        val chooser = shadowOf(create).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared image goes out through the app's FileProvider authority, packageName plus
        // ".fileprovider", and the file under cacheDir/images with the URI's last segment is read
        // back directly.
        assertEquals(create.packageName + ".fileprovider", uri.authority)
        val bytes = File(create.cacheDir, "images/" + uri.lastPathSegment).readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(900, bitmap.width)
    }

    @Test
    fun deletingAStoryRemovesItFromListAndTable() {
        val saved = openSaved()
        for (text in listOf("Kept story", "Deleted story")) {
            saved.binding.addButton.performClick()
            val create = next(saved, CreateStoryActivity::class.java)
            create.binding.inputStoryTEV.setText(text)
            // The expected totals are 1 after the first story and 2 after the second.
            save(create, if (text == "Kept story") 1 else 2)
        }
        until { saved.storiesAdapter.itemCount == 2 }
        idle(100)
        val holder = saved.binding.storiesRecyclerView.findViewHolderForAdapterPosition(0) as SavedStoriesAdapter.StoryViewHolder
        holder.binding.menuBtn.performClick()
        // The delete item is invoked by building the menu listener for adapter position 0, the
        // newest story ("Deleted story"), and calling it with a RoboMenuItem carrying
        // R.id.iv_delete.
        StoryMenuItemListener(saved.storiesAdapter, 0, saved.storiesAdapter.saveStories!![0])
            .onMenuItemClick(RoboMenuItem(R.id.iv_delete))
        // Both the table and the adapter must drop to one, so the row and the list entry are both
        // removed.
        until { rows(saved).size == 1 && saved.storiesAdapter.itemCount == 1 }
        assertEquals("Kept story", rows(saved)[0][0])
        idle(100)
        assertEquals("Kept story", titleAt(saved, 0))
    }
}
