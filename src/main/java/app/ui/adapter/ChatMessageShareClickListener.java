/*
 * Sends a share click on one chat message to ChatAdaptor.callback. The constructor stores the
 * adapter, message and position, and every click reuses them unchanged.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.ChatMessageNote;

/**
 * Passes the captured message and position to onShare, the same callback
 * ChatMessageShareClickListenerRight uses.
 */
public final class ChatMessageShareClickListener implements View.OnClickListener {
    public final ChatAdaptor adapter;
    public final ChatMessageNote chatMessage;
    public final int position;

    public ChatMessageShareClickListener(ChatAdaptor chatAdapter, ChatMessageNote chatMessageNote, int adapterPosition) {
        this.adapter = chatAdapter;
        this.chatMessage = chatMessageNote;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        ChatAdaptor chatAdapter = this.adapter;
        ChatMessageNote chatMessageNote = this.chatMessage;
        int adapterPosition = this.position;
        // Nothing is shared here; onShare receives the message first and the stored position
        // second.
        chatAdapter.callback.onShare(chatMessageNote, adapterPosition);
    }
}
