/*
 * Wires a bookmark row's remove control to the adapter. The constructor stores the adapter,
 * position and note, and onClick passes the stored position and note, in that order, to the
 * listener's onRemoveBookmark without touching any view.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.VoiceNote;

/**
 * Asks the bookmark adapter listener to unbookmark the note captured when this listener was made, along
 * with its position.
 */
public final class BookmarkRemoveClickListener implements View.OnClickListener {
    public final BookmarkNoteAdapter adapter;
    public final int position;
    public final VoiceNote voiceNote;

    public BookmarkRemoveClickListener(BookmarkNoteAdapter bookmarkNoteAdapter, int adapterPosition, VoiceNote voiceNote) {
        this.adapter = bookmarkNoteAdapter;
        this.position = adapterPosition;
        this.voiceNote = voiceNote;
    }

    @Override
    public final void onClick(View view) {
        BookmarkNoteAdapter bookmarkNoteAdapter = this.adapter;
        int adapterPosition = this.position;
        VoiceNote voiceNote = this.voiceNote;
        // Nothing is removed here; any change to the list is left to the listener.
        bookmarkNoteAdapter.listener.onRemoveBookmark(adapterPosition, voiceNote);
    }
}
