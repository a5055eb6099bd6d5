/*
 * Click handler for the play control of a phrase row in VoiceNoteAdapter. On click it hides the
 * row's expanded view and shows the collapsed one, then forwards the position and note to the
 * adapter's listener. StopVoiceClickListener makes the opposite swap.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.VoiceNote;

/**
 * Plays a phrase row and reports the play with the position and note captured when this
 * listener was made.
 */
public final class PlayVoiceClickListener implements View.OnClickListener {
    public final VoiceNoteAdapter.VoiceNoteViewHolder viewHolder;
    public final VoiceNoteAdapter adapter;
    public final int position;
    public final VoiceNote voiceNote;

    public PlayVoiceClickListener(VoiceNoteAdapter.VoiceNoteViewHolder voiceNoteViewHolder, VoiceNoteAdapter voiceNoteAdapter, int adapterPosition, VoiceNote voiceNote) {
        this.viewHolder = voiceNoteViewHolder;
        this.adapter = voiceNoteAdapter;
        // The position is fixed when the listener is built; it is not read from the holder at
        // click time.
        this.position = adapterPosition;
        this.voiceNote = voiceNote;
    }

    @Override
    public final void onClick(View view) {
        VoiceNoteAdapter.VoiceNoteViewHolder voiceNoteViewHolder = this.viewHolder;
        VoiceNoteAdapter voiceNoteAdapter = this.adapter;
        int adapterPosition = this.position;
        VoiceNote voiceNote = this.voiceNote;
        // The views switch before onPlayClick runs.
        voiceNoteViewHolder.binding.expandedView.setVisibility(View.GONE);
        voiceNoteViewHolder.binding.collapsedView.setVisibility(View.VISIBLE);
        voiceNoteAdapter.listener.onPlayClick(adapterPosition, voiceNote);
    }
}
