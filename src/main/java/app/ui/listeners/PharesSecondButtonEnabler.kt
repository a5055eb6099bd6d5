package app.ui.listeners

import android.util.Log
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.PharesDetailsListActivity
import kotlinx.coroutines.delay

/**
 * Enables outputLanguageButton one second after being called; suspends rather than blocking.
 */
suspend fun PharesDetailsListActivity.pharesSecondButtonEnabler() {
    Log.e(TAG, "onCreate: waiting ")
    delay(1000)
    binding.outputLanguageButton.isEnabled = true
}
