/*
 * A click on the dialog's view deletes one voice note from the bookmark screen. It stops speech,
 * deletes through the view model, refreshes the adapter and closes the dialog.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VoiceNote;
import app.internal.parcel.AppUtils;

public final class VoiceNoteDeleteClickListener implements View.OnClickListener {
    public final BookmarkFragment owner;
    public final VoiceNote voiceNote;
    public final int position;
    public final Dialog dialog;

    public VoiceNoteDeleteClickListener(BookmarkFragment bookmarkFragment, VoiceNote voiceNote, int position, Dialog dialog) {
        this.owner = bookmarkFragment;
        this.voiceNote = voiceNote;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BookmarkFragment fragment = this.owner;
        VoiceNote voiceNote = this.voiceNote;
        int position = this.position;
        Dialog dialog = this.dialog;
        Context context = fragment.getContext();
        // The toast is shown before the delete call and does not depend on its outcome. With no
        // context the toast is skipped, but the deletion still goes ahead.
        if (context != null) {
            AppUtils.showToast(context, "File is deleted Successfully");
        }
        // Speech is stopped before the note is handed to the view model for deletion.
        fragment.stopSpeech();
        fragment.getVoiceNoteViewModel().delete(voiceNote);
        RecyclerView.Adapter<?> adapter = fragment.voiceNoteAdapter;
        // The position is the one captured when this listener was built. The full refresh that
        // follows redraws every row regardless.
        adapter.notifyItemRemoved(position);
        RecyclerView.Adapter<?> adapter2 = fragment.voiceNoteAdapter;
        adapter2.notifyDataSetChanged();
        dialog.dismiss();
    }
}
