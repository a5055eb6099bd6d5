/*
 * Confirms deletion of one saved voice note from a dialog. It shows a success toast, stops
 * playback in the owning fragment and asks the bookmark view model to delete the note. It then
 * tells the list adapter that the row at position is gone, refreshes the whole list and closes the
 * dialog. The toast appears before the delete call is made.
 */
package app.dorbeno.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VoiceNote;

import app.internal.parcel.AppUtils;

public final class DeleteVoiceNoteClickListener implements View.OnClickListener {
    public final SavedDataFragment owner;
    public final VoiceNote voiceNote;
    /**
     * Adapter index of the row to remove; it stays fixed for this listener even if the list
     * shifts.
     */
    public final int position;
    public final Dialog dialog;

    public DeleteVoiceNoteClickListener(SavedDataFragment owner, VoiceNote voiceNote, int position, Dialog dialog) {
        this.owner = owner;
        this.voiceNote = voiceNote;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SavedDataFragment owner = this.owner;
        VoiceNote voiceNote = this.voiceNote;
        int position = this.position;
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceNote, "$voiceNote");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Context context = owner.getContext();
        if (context != null) {
            AppUtils.showToast(context, "File is deleted Successfully");
        }
        owner.stopPlayback();

        owner.getBookmarkViewModel().delete(voiceNote);
        RecyclerView.Adapter<?> bookmarkAdapter = owner.voiceNoteAdapter;
        // Throws if voiceNoteAdapter was never assigned; the delete call above has already run by
        // then.
        if (bookmarkAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voiceNoteAdapter");
            throw null;
        }
        // removal of the single item at this position
        bookmarkAdapter.notifyItemRangeRemoved(position, 1);
        RecyclerView.Adapter<?> updatedAdapter = owner.voiceNoteAdapter;
        if (updatedAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voiceNoteAdapter");
            throw null;
        }
        // A full refresh follows the single-row removal, so the rows after the removed position
        // rebind with their new indices.
        updatedAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
