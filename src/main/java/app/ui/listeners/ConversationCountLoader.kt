package app.ui.listeners

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity

suspend fun SavedConversationActivity.conversationCountLoader() {
    // Saves messagesList.size as this conversation's count, so call it after the list is updated.
    getViewModel().repository.database.chatDao().updateMessageCount(conversationId, messagesList.size)
}
