package app.ui.listeners

import androidx.lifecycle.Observer
import app.data.model.ChatMessageNote
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity

class ConversationListObserver(private val activity: SavedConversationActivity) :
    Observer<List<ChatMessageNote>> {
    override fun onChanged(t: List<ChatMessageNote>) {
        // Each emission replaces the whole list before refreshMessages reads it, so the order
        // matters.
        activity.messagesList = t as MutableList<ChatMessageNote>
        activity.refreshMessages()
    }
}
