/*
 * Row click handler for a chat adapter. It keeps the adapter, message and position given at
 * construction, and on click passes the message and position to the adapter's callback without
 * reading the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.ChatMessageNote;

/**
 * Forwards the captured message and position to onCopy.
 */
public final class ChatMessageCopyClickListener implements View.OnClickListener {
    public final ChatAdaptor adapter;
    public final ChatMessageNote chatMessage;
    public final int position;

    public ChatMessageCopyClickListener(ChatAdaptor chatAdapter, ChatMessageNote chatMessageNote, int adapterPosition) {
        this.adapter = chatAdapter;
        this.chatMessage = chatMessageNote;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        ChatAdaptor chatAdapter = this.adapter;
        ChatMessageNote chatMessageNote = this.chatMessage;
        int adapterPosition = this.position;
        // The position is the one captured when the listener was built and is not re-read at click
        // time.
        chatAdapter.callback.onCopy(chatMessageNote, adapterPosition);
    }
}
