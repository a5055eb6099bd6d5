package app.dorbeno.ui

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Waits 1 s, then enables the target layout. The binding must still exist.
 */
suspend fun TranslateFragment.enableTargetLayoutAfterDelay() {
    Log.e(TAG, "onCreate: waiting ")
    // Delay for 1 second
    delay(1000)

    // Enable the layout after the delay
    _binding!!.targetLayout.isEnabled = true
}
