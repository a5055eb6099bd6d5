/*
 * Handles the play control of one bookmark row. The constructor keeps the row's holder, adapter,
 * position and note from bind time. On click it hides expandedView and shows collapsedView, then
 * calls the adapter listener's onPlayRequested. BookmarkStopClickListener makes the reverse two
 * visibility changes.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.VoiceNote;

/**
 * Plays a bookmark row and reports the play with the position and note captured when this
 * listener was made.
 */
public final class BookmarkPlayClickListener implements View.OnClickListener {
    public final BookmarkNoteAdapter.BookmarkNoteViewHolder viewHolder;
    public final BookmarkNoteAdapter adapter;
    public final int position;
    public final VoiceNote voiceNote;

    public BookmarkPlayClickListener(BookmarkNoteAdapter.BookmarkNoteViewHolder bookmarkNoteViewHolder, BookmarkNoteAdapter bookmarkNoteAdapter, int adapterPosition, VoiceNote voiceNote) {
        this.viewHolder = bookmarkNoteViewHolder;
        this.adapter = bookmarkNoteAdapter;
        this.position = adapterPosition;
        this.voiceNote = voiceNote;
    }

    @Override
    public final void onClick(View view) {
        BookmarkNoteAdapter.BookmarkNoteViewHolder bookmarkNoteViewHolder = this.viewHolder;
        BookmarkNoteAdapter bookmarkNoteAdapter = this.adapter;
        int adapterPosition = this.position;
        VoiceNote voiceNote = this.voiceNote;
        // The views switch before the listener is told.
        bookmarkNoteViewHolder.binding.expandedView.setVisibility(View.GONE);
        // Because GONE is used above, expandedView gives up its layout space and the row can
        // resize to fit collapsedView.
        bookmarkNoteViewHolder.binding.collapsedView.setVisibility(View.VISIBLE);
        bookmarkNoteAdapter.listener.onPlayRequested(adapterPosition, voiceNote);
    }
}
