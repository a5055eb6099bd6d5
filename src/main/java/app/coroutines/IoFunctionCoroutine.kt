/*
 * Calls the block with the caller's own continuation; if the block returns the suspended marker,
 * the caller waits until it resumes that continuation, otherwise the returned value ends the call
 * at once.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * IoCoroutine for a block written as a Java suspend lambda (a Function1 taking the continuation),
 * such as CallTranslationCoroutine: runs it once in the caller's context.
 */
suspend fun IoCoroutine(block: Function1<Continuation<Unit>, Any?>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
}
