/*
 * Click handler for the stop control of a phrase row in VoiceNoteAdapter. A click shows the
 * expanded view, hides the collapsed one and passes the captured position to onStopClick, undoing
 * the swap that PlayVoiceClickListener makes.
 */
package app.ui.adapter;

import android.view.View;

/**
 * Stops a phrase row and tells the listener the position captured when this listener was made.
 */
public final class StopVoiceClickListener implements View.OnClickListener {
    public final VoiceNoteAdapter.VoiceNoteViewHolder viewHolder;
    public final VoiceNoteAdapter adapter;
    public final int position;

    public StopVoiceClickListener(VoiceNoteAdapter.VoiceNoteViewHolder voiceNoteViewHolder, VoiceNoteAdapter voiceNoteAdapter, int adapterPosition) {
        this.viewHolder = voiceNoteViewHolder;
        this.adapter = voiceNoteAdapter;
        // No note is kept, since onStopClick takes only the position.
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        VoiceNoteAdapter.VoiceNoteViewHolder voiceNoteViewHolder = this.viewHolder;
        VoiceNoteAdapter voiceNoteAdapter = this.adapter;
        int adapterPosition = this.position;
        // The views change before onStopClick runs.
        voiceNoteViewHolder.binding.expandedView.setVisibility(View.VISIBLE);
        voiceNoteViewHolder.binding.collapsedView.setVisibility(View.GONE);
        voiceNoteAdapter.listener.onStopClick(adapterPosition);
    }
}
