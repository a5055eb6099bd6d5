/*
 * Handles a bookmark row's stop control. It keeps the holder, adapter and bind-time position, and
 * each click shows expandedView, hides collapsedView and reports the position to onStopClick.
 * These changes are the reverse of BookmarkPlayClickListener's, so the two listeners switch one
 * row between its two views.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Stops a bookmark row by showing the play view and hiding the stop one.
 */
public final class BookmarkStopClickListener implements View.OnClickListener {
    public final BookmarkNoteAdapter.BookmarkNoteViewHolder viewHolder;
    public final BookmarkNoteAdapter adapter;
    public final int position;

    public BookmarkStopClickListener(BookmarkNoteAdapter.BookmarkNoteViewHolder bookmarkNoteViewHolder, BookmarkNoteAdapter bookmarkNoteAdapter, int adapterPosition) {
        this.viewHolder = bookmarkNoteViewHolder;
        this.adapter = bookmarkNoteAdapter;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        BookmarkNoteAdapter.BookmarkNoteViewHolder bookmarkNoteViewHolder = this.viewHolder;
        BookmarkNoteAdapter bookmarkNoteAdapter = this.adapter;
        int adapterPosition = this.position;
        // Visibility is switched before the listener is called, as in the play listener.
        bookmarkNoteViewHolder.binding.expandedView.setVisibility(View.VISIBLE);
        bookmarkNoteViewHolder.binding.collapsedView.setVisibility(View.GONE);
        // Only the position reaches onStopClick, and no note is passed.
        bookmarkNoteAdapter.listener.onStopClick(adapterPosition);
    }
}
