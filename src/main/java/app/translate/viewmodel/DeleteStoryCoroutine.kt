/*
 * Suspending call object that deletes one saved story through the story DAO.
 */
package app.translate.viewmodel

import app.data.model.SaveStory

data class DeleteStoryCoroutine(val viewModel: SavedRoomViewModel, val story: SaveStory) {
    suspend operator fun invoke() {
        viewModel.repository.database.storyDao().deleteStory(story)
    }
}
