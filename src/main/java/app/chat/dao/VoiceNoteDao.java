package app.chat.dao;

import androidx.lifecycle.LiveData;

import app.data.model.VoiceNote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * updateBookmark is the only method here without a continuation. It returns its int directly.
 */
public interface VoiceNoteDao {
    LiveData<List<VoiceNote>> getAllVoiceNotes();

    LiveData<List<VoiceNote>> getBookmarkedVoiceNotes();

    Object deleteVoiceNote(VoiceNote voiceNote, d<? super k_2> continuation);

    Object insertVoiceNote(VoiceNote voiceNote, d<? super k_2> continuation);

    int updateBookmark(long id, Boolean isBookmark);
}
