/*
 * Data access for SaveStory rows: one list of every story, plus single-story insert and delete.
 */
package app.chat.dao

import androidx.lifecycle.LiveData

import app.data.model.SaveStory

/**
 * Reads return LiveData. Insert and delete suspend.
 */
interface SaveStoryDao {

    fun getAllStories(): LiveData<List<SaveStory>>

    suspend fun deleteStory(saveStory: SaveStory)

    suspend fun insertStory(saveStory: SaveStory)
}
