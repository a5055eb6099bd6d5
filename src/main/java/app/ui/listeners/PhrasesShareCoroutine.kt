/*
 * Suspend-lambda class for Java callers that does its own waiting and re-enabling instead of
 * calling an activity method.
 */
package app.ui.listeners

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Launched by PhrasesShareActionListener: enables the dialog's shareButton again after 1.5 seconds.
 */
class PhrasesShareCoroutine(
    private val activity: PharesDetailsListActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500)
        // bindingdailog is read after the delay. If another phrase dialog was opened in the
        // meantime, that dialog's shareButton is the one enabled.
        activity.bindingdailog.shareButton.isEnabled = true
    }
}
