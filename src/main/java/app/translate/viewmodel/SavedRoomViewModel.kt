package app.translate.viewmodel

import androidx.lifecycle.ViewModel
import app.data.model.ChatMessageNote
import app.data.model.VoiceNote
import app.translate.VoiceNoteRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each write runs in GlobalScope, so it is not cancelled when this ViewModel is cleared; every
 * call returns the launched Job.
 */
class SavedRoomViewModel(val repository: VoiceNoteRepository): ViewModel(){

    /**
     * A null isBookmarked is passed to the DAO unchanged.
     */
    fun updateBookmark(id:Long, isBookmarked: Boolean?) = GlobalScope.launch{
        repository.database.voiceNoteDao().updateBookmark(id, isBookmarked)
    }

    fun addMessages(chatMessagesList:List<ChatMessageNote>)= GlobalScope.launch{
        repository.database.chatDao().insertMessages(chatMessagesList)
    }

    fun deleteVoiceNote(voiceNote: VoiceNote) = GlobalScope.launch{
        repository.database.voiceNoteDao().deleteVoiceNote(voiceNote)
    }

    // --- Conversation: the name the saved conversation screen stores its messages by ---
    fun insertMessages(chatMessagesList: List<ChatMessageNote>) = addMessages(chatMessagesList)
    /** The name the delete dialogs of the Saved tab call deleteVoiceNote by. */
    fun delete(voiceNote: VoiceNote) = deleteVoiceNote(voiceNote)

}
