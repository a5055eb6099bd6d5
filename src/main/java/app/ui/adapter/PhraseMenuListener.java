/*
 * Menu-item handler for a bookmarked phrase row's popup. It maps the copy, delete and share item
 * ids to the adapter listener's onSaveFile, onDelete and onShare, each with the position captured
 * when the menu was opened. Copy and share send the captured note, while delete re-reads the note
 * from the adapter's current list.
 */
package app.ui.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.data.model.VoiceNote;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import java.util.List;
import java.util.Objects;

public final class PhraseMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BookmarkNoteAdapter adapter;
    public final int position;
    public final VoiceNote voiceNote;

    public PhraseMenuListener(BookmarkNoteAdapter bookmarkNoteAdapter, int adapterPosition, VoiceNote voiceNote) {
        this.adapter = bookmarkNoteAdapter;
        this.position = adapterPosition;
        this.voiceNote = voiceNote;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BookmarkNoteAdapter bookmarkNoteAdapter = this.adapter;
        int adapterPosition = this.position;
        VoiceNote voiceNote = this.voiceNote;
        int itemId = menuItem.getItemId();
        if (itemId != R.id.iv_copy) {
            if (itemId != R.id.iv_delete) {
                if (itemId == R.id.iv_share) {
                    bookmarkNoteAdapter.listener.onShare(adapterPosition, voiceNote);
                }
            } else {
                BookmarkNoteAdapter.RowListener rowListener = bookmarkNoteAdapter.listener;
                List<VoiceNote> list = bookmarkNoteAdapter.bookmarkNotes;
                // The note to delete is looked up by position and must exist
                VoiceNote rowNote = list == null ? null : list.get(adapterPosition);
                // A null list leaves rowNote null, so requireNonNull throws before onDelete runs.
                // If the list changed after the menu opened, the note now at that index is sent
                // rather than the captured one.
                rowListener.onDelete(adapterPosition, Objects.requireNonNull(rowNote));
            }
        } else {
            bookmarkNoteAdapter.listener.onSaveFile(adapterPosition, voiceNote);
        }
        // Every click, including an id that matches no branch, is reported as handled.
        return true;
    }
}
