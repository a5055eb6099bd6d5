package app.dorbeno.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VoiceNote;

import app.internal.parcel.u5;

/**
 * Confirm button of the delete dialog for one voice note at a fixed adapter position.
 */
public final class DeleteVoiceNoteClickListener implements View.OnClickListener {
    public final SavedDataFragment owner;
    public final VoiceNote voiceNote;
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
        int initialPosition = SavedDataFragment.INITIAL_POSITION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceNote, "$voiceNote");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Context context = owner.G();
        if (context != null) {
            u5.Z0(context, "File is deleted Successfully");
        }
        // Playback stops before the note is deleted. The success toast has already been shown
        // before deletion is requested.
        owner.stopPlayback();

        owner.getBookmarkViewModel().delete(voiceNote);
        RecyclerView.e_2 bookmarkAdapter = owner.voiceNoteAdapter;
        // With a null voiceNoteAdapter this ends in a NullPointerException after the note has
        // already been deleted.
        if (bookmarkAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voiceNoteAdapter");
            throw null;
        }
        // removal of the single item at this position
        bookmarkAdapter.n.d(position, 1);
        RecyclerView.e_2 updatedAdapter = owner.voiceNoteAdapter;
        if (updatedAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voiceNoteAdapter");
            throw null;
        }
        updatedAdapter.n.b();
        dialog.dismiss();
    }
}
