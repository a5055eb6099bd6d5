/*
 * Suspends 1500 ms without blocking the thread, then turns the share icon on; cancelling the
 * coroutine during the delay leaves it off.
 */
package app.dorbeno.ui

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Waits 1.5 s, then enables the share icon. The binding must still exist.
 */
suspend fun TranslateFragment.enableShareIconAfterDelay() {
    Log.e(TAG, "onCreate: waiting ")
    // Delay for 1.5 seconds
    delay(1500)

    // Enable the layout after the delay
    _binding!!.shareIcon.isEnabled = true
}
