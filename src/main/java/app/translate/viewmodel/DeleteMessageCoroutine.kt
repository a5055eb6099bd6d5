package app.translate.viewmodel

import app.data.model.ChatMessageNote

/**
 * Runs the delete from a coroutine; suspends until chatDao finishes.
 */
data class DeleteMessageCoroutine(val viewModel: SavedRoomViewModel, val chatMessage: ChatMessageNote) {
    suspend operator fun invoke() {
        viewModel.repository.database.chatDao().deleteMessage(chatMessage)
    }
}
