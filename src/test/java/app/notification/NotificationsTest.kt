/*
 * Covers incoming push messages. MessagingService.onMessageReceived is fed a data map, and the
 * tests check the stored rows, the NotificationsActivity list, the detail screen and the posted
 * system notification. Room writes rows off the main thread, so until idles the main looper and
 * sleeps until a condition holds. The Picasso provider is set up before each test, because
 * Robolectric does not create manifest providers. The database singleton is closed and cleared,
 * and Koin stopped, after each test.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NativeAdViewHolder
import app.data.model.NotificationMessage
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.NotificationDetailActivity
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.NotificationsActivity
import com.notifications.firebase.services.MessagingService
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        // The ?. covers tests that never opened the database.
        VoiceNoteDatabase.instance?.close()
        VoiceNoteDatabase.instance = null
        stopKoin()
    }

    /** Lets Room's background work and the main looper run until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Runs up to 2000 rounds of 5 ms sleeps, about ten seconds. The final assertTrue checks
        // once more and fails with "timed out".
        for (i in 0 until 2000) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(5) }
        assertTrue("timed out", done())
    }

    private fun push(title: String, body: String) =
        MessagingService.onMessageReceived(app, mapOf("title" to title, "body" to body, "imageUrl" to "http://127.0.0.1:9/i.png"))

    private fun rows(activity: NotificationsActivity) = activity.binding.recyclerView.let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.notificationTitle)?.text?.toString() }
    }

    @Test
    fun pushesWithTitleAndBodyBecomeRowsNewestFirst() {
        val list = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        // An empty table shows the empty view and hides the list.
        until { list.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.binding.recyclerView.visibility)

        push("First", "Hello")
        // Of the five messages sent here, only First and Second have both a non-empty title and a
        // body. Those with an empty title, an empty body or a missing title key are not listed,
        // which leaves two rows.
        push("", "No title")
        push("No body", "")
        MessagingService.onMessageReceived(app, mapOf("body" to "No title key", "imageUrl" to "http://127.0.0.1:9/i.png"))
        push("Second", "World")
        until { rows(list).size == 2 }
        assertEquals(listOf("Second", "First"), rows(list))
        assertEquals(View.GONE, list.binding.emptyView.visibility)
        // The preference holds World, the body of the last push.
        assertEquals("World", app.getSharedPreferences("VoiceShare", 0).getString("notificationDetails", null))
    }

    @Test
    fun pushesAreListedWithoutAnAdConfig() {
        val list = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        // The push must still be listed after the view model's remoteConfig is cleared.
        list.viewModel.remoteConfig = null
        push("First", "Hello")
        until { rows(list).size == 1 }
    }

    @Test
    fun theListOpensOnTheNewestAndATapShowsThatMessage() = runBlocking {
        val dao = VoiceNoteDatabase.getInstance(app)!!.notificationDao()
        // Twelve messages are inserted directly, Title 1 first, so Title 12 is the newest and must
        // head the list at position 0.
        for (i in 1..12) dao.insertNotification(NotificationMessage("Title $i", "Body $i", ""))
        val list = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        until { rows(list).isNotEmpty() }
        val layout = list.binding.recyclerView.layoutManager as LinearLayoutManager
        assertEquals(0, layout.findFirstVisibleItemPosition())
        assertEquals("Title 12", rows(list)[0])
        // The ad slot before the third row asks for its ad like the other lists; the stand-in has none.
        val slot = list.binding.recyclerView.findViewHolderForAdapterPosition(2) as NativeAdViewHolder
        // Each round advances 100 ms of looper time so the ad request can finish and hide its
        // shimmer. The test expects the failure to be logged under the tag "ListNativeItem 2".
        until { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); slot.shimmerView.visibility == View.GONE }
        assertTrue(ShadowLog.getLogsForTag("ListNativeItem 2").any { it.msg.startsWith("AdFailedToLoad") })

        // Child 1 is Title 11. The intent this tap starts is used to build the detail activity by
        // hand.
        list.binding.recyclerView.getChildAt(1).performClick()
        val open = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(NotificationDetailActivity::class.java, open).setup().get()
        until { detail.binding.title.text.isNotEmpty() }
        assertEquals("Title 11", detail.binding.title.text.toString())
        // The body is shown in the view named companyName.
        assertEquals("Body 11", detail.binding.companyName.text.toString())

        detail.binding.closeImage.performClick()
        assertTrue(detail.isFinishing)
        // closeImage finishes the detail screen, and headerLayout finishes the list.
        list.binding.headerLayout.performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun aPushPostsASystemNotificationWithItsTitle() {
        push("Sale today", "Half price")
        ShadowLooper.idleMainLooper()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        // The notification uses custom RemoteViews. Applying them to a new parent inflates views
        // whose title and description can be read.
        val shown = posted[0].contentView.apply(app, FrameLayout(app))
        assertEquals("Sale today", shown.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Half price", shown.findViewById<TextView>(R.id.tv_short_desc).text.toString())
        // The push is stored too; waiting for it keeps the insert from outliving the test's database.
        until { VoiceNoteDatabase.getInstance(app)!!.openHelper.readableDatabase.query("SELECT * FROM NotificationMessage").use { it.count } == 1 }
    }

    @Test
    fun theToolbarNotificationIconOpensTheList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.notificationIcon.performClick()
        ShadowLooper.idleMainLooper()
        // Takes every started intent, because MainActivity may start others at launch; the list
        // screen must be among them.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), NotificationsActivity::class.java.name in started)
    }
}
