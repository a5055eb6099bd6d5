package app.ui.listeners

import android.util.Log
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity
import kotlinx.coroutines.delay

/**
 * Enables firstButton one second after being called; suspends rather than blocking.
 */
suspend fun SavedConversationActivity.conversationButtonEnabler() {
    Log.e(TAG, "onCreate: waiting ")
    delay(1000)
    binding.firstButton.isEnabled = true
}
