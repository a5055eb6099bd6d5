package app.ui.listeners

import androidx.lifecycle.Observer
import app.data.model.ChatMessagesNote
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity

class ConversationListObserver(private val activity: SavedConversationActivity) :
    Observer<List<ChatMessagesNote>> {
    override fun onChanged(t: List<ChatMessagesNote>) {
        // Each emission replaces the whole list before refreshMessages reads it, so the order
        // matters.
        activity.messagesList = t as MutableList<ChatMessagesNote>
        activity.refreshMessages()
    }
}
