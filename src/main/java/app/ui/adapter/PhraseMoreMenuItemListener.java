/*
 * Handles item clicks from a voice note's overflow popup, sending the note and position captured
 * when the menu was built to the adapter listener. The copy id calls onShareAudioClick, delete
 * calls onDeleteRequest and share calls onShareTextClick, and any other id is ignored. It returns
 * true in every case, so the click counts as handled even when no branch matches.
 */
package app.ui.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.data.model.VoiceNote;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

public final class PhraseMoreMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final VoiceNoteAdapter adapter;
    public final int position;
    public final VoiceNote voiceNote;

    public PhraseMoreMenuItemListener(VoiceNoteAdapter voiceNoteAdapter, int adapterPosition, VoiceNote voiceNote) {
        this.adapter = voiceNoteAdapter;
        this.position = adapterPosition;
        this.voiceNote = voiceNote;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VoiceNoteAdapter voiceNoteAdapter = this.adapter;
        int adapterPosition = this.position;
        VoiceNote voiceNote = this.voiceNote;
        int itemId = menuItem.getItemId();
        if (itemId != R.id.iv_copy) {
            if (itemId != R.id.iv_delete) {
                if (itemId == R.id.iv_share) {
                    voiceNoteAdapter.listener.onShareTextClick(adapterPosition, voiceNote);
                }
            } else {
                voiceNoteAdapter.listener.onDeleteRequest(adapterPosition, voiceNote);
            }
        } else {
            voiceNoteAdapter.listener.onShareAudioClick(adapterPosition, voiceNote);
        }
        return true;
    }
}
