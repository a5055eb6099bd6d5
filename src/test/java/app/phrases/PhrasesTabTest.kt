/*
 * Checks the Home screen's fourth tab under Robolectric: the category titles it lists, how they
 * change when another input language is picked from the sheet, what a category tap starts, and the
 * picture a category row ends up showing. Each test builds its own MainActivity and idles the main
 * looper after every click, because the list and dialog updates only land once queued work has
 * run.
 */
package app.phrases

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Home screen's Phrases tab: categories, the input language sheet, a category's phrase list. */
@RunWith(RobolectricTestRunner::class)
class PhrasesTabTest {
    /**
     * Koin's global context outlives the test in this JVM, so it is stopped before the next test
     * builds its activity.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Runs every task already queued on the main looper, but does not move the clock past delayed
     * tasks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only child views currently attached to the list count, so rows scrolled off screen are
     * missed; a row without an R.id.title view is skipped by mapNotNull instead of failing.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }

    @Test
    fun pickingTheInputLanguageRelabelsTheCategories() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Index 3 is the fourth tab, the one AppStart's walk files as phrases (tabs 0 to 3:
        // translator, conversation, chat, phrases); the !! fails the test if the tab is missing.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view.performClick()
        idle()
        val categories = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf("Greetings", "Meal Times", "In Hospital"), titles(categories))

        main.findViewById<View>(R.id.language_left).performClick()
        idle()
        // language_left opens the sheet as a dialog, so its list is found through the latest
        // dialog rather than the activity's view tree.
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
        val arabic = (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_country).text == "Arabic" }
        arabic.findViewById<View>(R.id.card1).performClick()
        // Moves the clock 300 ms so delayed work set off by the choice runs, then the idle below
        // drains whatever that work posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idle()
        assertEquals("Arabic", main.findViewById<TextView>(R.id.leftlanguage_tv).text.toString())
        // The same RecyclerView instance is read again, so this proves its rows were rebound in
        // place for Arabic.
        assertEquals(listOf("تحيات", "أوقات الطعام", "في المستشفى"), titles(categories))

        categories.getChildAt(1).performClick()
        // Row 1 is Meal Times; its tap starts an activity whose "dorbeNoCategory" extra carries
        // the key "meal".
        assertEquals("meal", shadowOf(main).nextStartedActivity.getStringExtra("dorbeNoCategory"))
    }

    @Test
    fun categoriesAreListedWithoutAnAdConfig() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Cleared after setup but before the first idle, so the queued start work sees no remote
        // config.
        main.mainViewModel.remoteConfig = null
        idle()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view.performClick()
        idle()
        assertEquals(listOf("Greetings", "Meal Times", "In Hospital"), titles(main.findViewById(R.id.recyclerView)!!))
    }

    @Test
    fun mealTimesKeepsItsOwnPictureAfterTheImageLoads() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view.performClick()
        idle()
        val meal = main.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(1).findViewById<ImageView>(R.id.iv_book)
        // Glide loads off the main thread and posts its result back, so the test polls 50 times
        // (about half a second of real time) and idles after each sleep.
        repeat(50) { Thread.sleep(10); idle() } // the image request runs on Glide's threads
        // createdFromResId shows the drawable was built from R.drawable.meal, not from another
        // row's image.
        assertEquals(R.drawable.meal, shadowOf(meal.drawable).createdFromResId)
    }
}
