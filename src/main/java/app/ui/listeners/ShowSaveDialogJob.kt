/*
 * Suspends for 1500 milliseconds, then enables the activity's dialog save button, so the button
 * stays disabled until the wait ends.
 */
package app.ui.listeners

import android.util.Log
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity
import kotlinx.coroutines.delay

class ShowSaveDialogJob(private val activity: PharesDetailsListActivity) {

    suspend operator fun invoke() {
            Log.e(activity.TAG, "onCreate: waiting ")
            delay(1500)
            // Views must be changed on the main thread, so this must be invoked from a coroutine
            // on the main dispatcher.
            activity.bindingdailog.saveButton.isEnabled = true
        }

}
