/*
 * Connects one voice note row to its adapter's listener. The constructor fixes the note, position
 * and adapter, and each click passes that stored position and note to onAddBookmark.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;

import app.data.model.VoiceNote;

/**
 * Logs the bookmark flag and position at error level, then hands the note to onAddBookmark.
 * This class never changes the flag itself.
 */
public final class AddBookmarkClickListener implements View.OnClickListener {
    public final VoiceNote voiceNote;
    public final int position;
    public final VoiceNoteAdapter adapter;

    public AddBookmarkClickListener(VoiceNote voiceNote, int adapterPosition, VoiceNoteAdapter voiceNoteAdapter) {
        this.voiceNote = voiceNote;
        this.position = adapterPosition;
        this.adapter = voiceNoteAdapter;
    }

    @Override
    public final void onClick(View view) {
        VoiceNote voiceNote = this.voiceNote;
        int adapterPosition = this.position;
        VoiceNoteAdapter voiceNoteAdapter = this.adapter;
        Log.e("TAG", "bindImageData: voiceNote.isBookmark  " + voiceNote.bookmarked);
        Log.e("TAG", "bindImageData: position  " + adapterPosition);
        // adapter.listener is read at each click, not when this object is made; a null listener
        // throws here.
        voiceNoteAdapter.listener.onAddBookmark(adapterPosition, voiceNote);
    }
}
