package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun IoCoroutine(
    block: suspend () -> Unit
) {
    // Runs block once in the caller's context; its exceptions reach the caller unchanged.
    block()
}

/** IoCoroutine as the Java callers launch it, a coroutine block. */
class IoCoroutine(private val block: suspend () -> Unit, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = IoCoroutine(block)
}
