package app.translate.viewmodel

import app.data.model.ChatMessageNote

/**
 * Runs the delete from a coroutine; suspends until chatMessageDao finishes.
 */
data class DeleteMessageCoroutine(val viewModel: SavedRoomViewModel, val chatMessage: ChatMessageNote) {
    suspend operator fun invoke() {
        viewModel.savedRoomRepo.voiceNoteDatabase.chatMessageDao().deleteMessage(chatMessage)
    }
}
