/*
 * OpenSaveDialogClickListener disables the clear icon and launches this, so the icon is off for
 * about 1000 ms after each tap.
 */
package app.dorbeno.ui

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Waits only 1 s, then enables the clear icon, like enableClearIconAfterDelay.
 */
suspend fun TranslateFragment.enableClearIconAfterShortDelay() {
    Log.e(TAG, "onCreate: waiting ")
    // Delay for 1 second
    delay(1000)

    // Enable the layout after the delay
    _binding!!.clearIcon.isEnabled = true
}
