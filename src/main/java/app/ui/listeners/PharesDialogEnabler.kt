/*
 * Suspends 1500 ms without blocking, then enables saveButton in the activity's dialog binding.
 */
package app.ui.listeners

import android.util.Log
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity
import kotlinx.coroutines.delay

suspend fun PharesDetailsListActivity.pharesDialogEnabler() {
    Log.e(TAG, "onCreate: waiting ")
    delay(1500)
    bindingdailog.saveButton.isEnabled = true
}
