package app.coroutines

suspend fun IoCoroutine(
    block: suspend () -> Unit
) {
    // Runs block once in the caller's context; its exceptions reach the caller unchanged.
    block()
}
