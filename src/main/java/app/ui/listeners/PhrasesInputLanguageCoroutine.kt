/*
 * Suspend-lambda class that Java code can hand to a coroutine builder as the block. It forwards to
 * the activity's pharesButtonEnabler, where the wait and the re-enable happen.
 */
package app.ui.listeners

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by PhrasesInputLanguageListener: enables the inputLanguageButton again after a second.
 */
class PhrasesInputLanguageCoroutine(
    private val activity: PharesDetailsListActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.pharesButtonEnabler()
}
