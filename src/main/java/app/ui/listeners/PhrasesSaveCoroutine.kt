/*
 * Suspend-lambda class that Java code can hand to a coroutine builder as the block. It forwards to
 * the activity's pharesDialogEnabler, where the wait and the re-enable happen.
 */
package app.ui.listeners

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by PhrasesSaveActionListener: enables the dialog's saveButton again after 1.5 seconds.
 */
class PhrasesSaveCoroutine(
    private val activity: PharesDetailsListActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.pharesDialogEnabler()
}
