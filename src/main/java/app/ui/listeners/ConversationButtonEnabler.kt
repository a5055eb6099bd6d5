/*
 * Turns firstButton of a SavedConversationActivity on after a one-second suspension; the class
 * wraps that call as a suspend CoroutineScope receiver lambda.
 */
package app.ui.listeners

import android.util.Log
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SavedConversationActivity.conversationButtonEnabler() {
    Log.e(TAG, "onCreate: waiting ")
    // Suspends for 1000 ms without blocking the calling thread.
    delay(1000)
    binding.firstButton.isEnabled = true
}

/** conversationButtonEnabler as the Java callers launch it, a coroutine block. */
class ConversationButtonEnabler(private val activity: SavedConversationActivity, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.conversationButtonEnabler()
}
