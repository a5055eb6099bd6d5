/*
 * Data access for voice notes: all notes or only bookmarked ones, an insert and a delete, and
 * setting one note's bookmark flag by id.
 */
package app.chat.dao

import androidx.lifecycle.LiveData

import app.data.model.VoiceNote

/**
 * updateBookmark is the only write here that does not suspend. It returns its int directly.
 */
interface VoiceNoteDao {
    fun getAll(): LiveData<List<VoiceNote>>

    fun getBookmarkedNotes(): LiveData<List<VoiceNote>>

    suspend fun deleteVoiceNote(voiceNote: VoiceNote)

    suspend fun insertVoiceNote(voiceNote: VoiceNote)

    fun updateBookmark(id: Long, isBookmark: Boolean?): Int
}
