/*
 * Exercises the Room DAOs of VoiceNoteDatabase for voice notes, conversations with messages,
 * stories and notifications, and the billing SKU table, partly through SavedRoomViewModel and its
 * coroutine wrappers. Every LiveData query is read through `await`, which observes until Room
 * posts the first value to the main looper. Writes that the view model launches are joined, or the
 * wrapper is invoked, before the result is read back. Each test gets its database from the
 * singleton built with the test instance, and `tearDown` closes and clears both database
 * singletons so the next test opens its own.
 */
package app.chat.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.data.model.ChatDb
import app.data.model.ChatMessageNote
import app.data.model.NotificationMessage
import app.data.model.SaveStory
import app.data.model.VoiceNote
import app.translate.VoiceNoteRepository
import app.translate.viewmodel.AddStoryCoroutine
import app.translate.viewmodel.DeleteMessageCoroutine
import app.translate.viewmodel.DeleteStoryCoroutine
import app.translate.viewmodel.SavedRoomViewModel
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VoiceNoteDatabaseTest {
    /**
     * JUnit builds a new test instance per test, so this `getInstance` follows the previous test's
     * reset in `tearDown`.
     */
    private val db = VoiceNoteDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val viewModel = SavedRoomViewModel(VoiceNoteRepository(db))

    /**
     * Both database singletons are closed and nulled so no later test gets a closed instance;
     * `stopKoin` ends the Koin context so the next test's application can start one again.
     */
    @After
    fun tearDown() {
        db.close()
        VoiceNoteDatabase.instance = null
        LocalBillingDb.instance?.close()
        LocalBillingDb.instance = null
        stopKoin()
    }

    /** The first value Room delivers to an observer (queried on Room's executor, posted to main). */
    private fun <T> LiveData<T>.await(): T {
        // `got` is tracked apart from `value` because a query can deliver null. For example,
        // `getNotificationById(id + 10)` posts null, and that still counts as an answer.
        var got = false
        var value: T? = null
        val observer = Observer<T> { value = it; got = true }
        // `observeForever` activates the LiveData, which makes Room run the query; the observer is
        // removed after the first value so later changes don't reach it.
        observeForever(observer)
        // Waits up to 400 rounds of 5 ms; each round idles the main looper so a value Room has
        // posted is delivered.
        for (i in 0 until 400) { if (got) break; Thread.sleep(5); ShadowLooper.idleMainLooper() }
        removeObserver(observer)
        assertTrue("no value from Room", got)
        @Suppress("UNCHECKED_CAST") return value as T
    }

    /**
     * The title also names the path and the audio file, so note("first") has `audioFileName`
     * "first.mp3".
     */
    private fun note(title: String) = VoiceNote(title, "/f/$title", "$title.mp3", "English", "French", "en", "fr", "en-fr", false)

    @Test
    fun voiceNotesAreListedBookmarkedAndDeleted() = runBlocking {
        val dao = db.voiceNoteDao()
        dao.insertVoiceNote(note("first"))
        dao.insertVoiceNote(note("second"))
        val all = dao.getAll().await()
        // `getAll` lists the newest note first: inserting first then second gives [second, first].
        assertEquals(listOf("second", "first"), all.map { it.title })
        assertEquals("first.mp3", all[1].audioFileName)
        // `join` waits for the launched write before the bookmarked list is queried.
        viewModel.updateBookmark(all[1].noteId, true).join()
        assertEquals(listOf("first"), dao.getBookmarkedNotes().await().map { it.title })
        viewModel.deleteVoiceNote(all[1]).join()
        assertEquals(listOf("second"), dao.getAll().await().map { it.title })
        assertEquals(emptyList<VoiceNote>(), dao.getBookmarkedNotes().await())
    }

    @Test
    fun conversationsKeepTheirMessages() = runBlocking {
        val dao = db.chatDao()
        // This untitled conversation goes in first, so the conversation list is expected in
        // insertion order: [null to 0, Trip to 2].
        dao.addTranslation(ChatDb(null, 0))
        // `addTranslation` returns the new row's id, which links the messages to this
        // conversation.
        val chatId = dao.addTranslation(ChatDb("Trip", 2))
        val messages = listOf("hello", "bye").map {
            ChatMessageNote("t-$it", it, "gb", "fr", "en", "fr", "en-fr", 1).apply { conversationId = chatId }
        }
        viewModel.addMessages(messages).join()
        assertEquals(listOf(null to 0, "Trip" to 2), dao.getConversations().await().map { it.titleChat to it.amount })
        val stored = dao.getMessagesByConversation(chatId).await()
        assertEquals(listOf("hello", "bye"), stored.map { it.inputMessage })
        assertEquals("t-bye", stored[1].translatedMessage)
        // `updateMessageCount` returns the number of rows changed, 1 here, and is run on
        // Dispatchers.IO, off the calling thread; the amount of Trip goes from 2 to 1.
        assertEquals(1, withContext(Dispatchers.IO) { dao.updateMessageCount(chatId, 1) })
        assertEquals(1, dao.getConversations().await()[1].amount)
        DeleteMessageCoroutine(viewModel, stored[0])()
        assertEquals(listOf("bye"), dao.getMessagesByConversation(chatId).await().map { it.inputMessage })
    }

    @Test
    fun storiesAreSavedListedAndDeleted() = runBlocking {
        AddStoryCoroutine(viewModel, SaveStory("a", "data:a", "#fff", "font1", "text a"))()
        AddStoryCoroutine(viewModel, SaveStory("b", "data:b", "#000", "font2", "text b"))()
        val stories = db.storyDao().getAllStories().await()
        // Stories also come back newest first: a then b gives [b, a].
        assertEquals(listOf("b", "a"), stories.map { it.title })
        assertEquals("font2", stories[0].textfontCode)
        DeleteStoryCoroutine(viewModel, stories[0])()
        assertEquals(listOf("a"), db.storyDao().getAllStories().await().map { it.title })
    }

    @Test
    fun notificationsAreStoredNewestFirst() = runBlocking {
        val dao = db.notificationDao()
        // The returned id is used to fetch this row back, and `id + 10` names a row that doesn't
        // exist.
        val id = dao.insertNotification(NotificationMessage("Hello", "Body", "img.png"))
        dao.insertNotification(NotificationMessage("Later", "Body 2", ""))
        assertEquals(listOf("Later", "Hello"), dao.getAllNotifications().await().map { it.notificationTitle })
        assertEquals("img.png", dao.getNotificationById(id).await().imagePath)
        assertEquals(null, dao.getNotificationById(id + 10).await())
    }

    @Test
    fun skuDetailsKeepTheirPurchaseState() {
        val billing: LocalBillingDb.Companion = LocalBillingDb.Companion
        val dao = billing.getInstance(RuntimeEnvironment.getApplication()).augmentedSkuDetailsDao()
        val monthly = SkuDetails("""{"productId":"monthly","type":"subs","price":"$1","title":"Monthly"}""")
        // The DAO calls block, so they run on Dispatchers.IO rather than on the test's thread.
        runBlocking(Dispatchers.IO) {
            dao.upsert(monthly)
            dao.setCanPurchase("monthly", false)
            // A second upsert of the same SKU keeps the `canPurchase` false set before it, as the
            // last assert shows.
            dao.upsert(monthly)
            // `setCanPurchase` on a SKU with no row still leaves a row whose `canPurchase` reads
            // true.
            dao.setCanPurchase("annual", true)
            assertTrue(dao.getSkuDetails("annual")!!.canPurchase)
        }
        val subs = dao.getAugmentedSkuDetails().await()
        // The list holds only monthly, even though a row exists for annual.
        assertEquals(listOf("monthly"), subs.map { it.sku })
        assertEquals("Monthly", subs[0].title)
        assertFalse(subs[0].canPurchase)
    }
}
