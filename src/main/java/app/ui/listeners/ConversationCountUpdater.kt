/*
 * Stores the saved conversation's message count in the chat table. It can run as a suspend
 * extension on the activity, or through ConversationCountUpdater, a coroutine block that Java code
 * can launch. Both paths run the same DAO update and use the size of messagesList at the moment
 * the block runs.
 */
package app.ui.listeners

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SavedConversationActivity.conversationCountUpdater() {
    // Saves messagesList.size as this conversation's count, so call it after the list is updated.
    getViewModel().repository.database.chatDao().updateMessageCount(conversationId, messagesList.size)
}

/** conversationCountUpdater as the Java callers launch it, a coroutine block. */
class ConversationCountUpdater(private val activity: SavedConversationActivity, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.conversationCountUpdater()
}
