package app.dorbeno.ui

import android.util.Log
import kotlinx.coroutines.delay

internal suspend fun enableFirstButton(conversationFragment: ConversationFragment) {
    Log.e(conversationFragment.TAG, "onCreate: waiting ")
    delay(1000)
    // Runs one second later; must be resumed where views may be touched.
    conversationFragment.binding.firstButton.isEnabled = true
}
