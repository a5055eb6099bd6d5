/*
 * Re-enables the conversation screen's second button one second after launch, with a class
 * wrapping it as a CoroutineScope block.
 */
package app.dorbeno.ui

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun enableSecondButton(conversationFragment: ConversationFragment) {
    Log.e(conversationFragment.TAG, "onCreate: waiting ")
    delay(1000)
    // This touches a view, so the block must be launched on the main dispatcher.
    conversationFragment.binding.secondButton.isEnabled = true
}

/** enableSecondButton as the Java callers launch it, a coroutine block. */
class EnableSecondButtonCoroutine(private val fragment: ConversationFragment, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enableSecondButton(fragment)
}
