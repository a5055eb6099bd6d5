/*
 * Suspending call object that inserts one saved story through the story DAO.
 */
package app.translate.viewmodel

import app.data.model.SaveStory

data class AddStoryCoroutine(val viewModel: SavedRoomViewModel, val story:SaveStory) {
    suspend operator fun invoke() {
        viewModel.repository.database.storyDao().insertStory(story)
    }
}
