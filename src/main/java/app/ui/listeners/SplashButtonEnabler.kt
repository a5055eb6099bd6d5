package app.ui.listeners

import android.util.Log
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity
import kotlinx.coroutines.delay

/**
 * Enables actionButton one second after being called; suspends rather than blocking.
 */
suspend fun SplashActivity.splashButtonEnabler() {
    Log.e(tag, "onCreate: waiting ")
    delay(1000)
    binding.startButton.isEnabled = true
}
