/*
 * Routes a delete click on one chat message to ChatAdaptor.callback.onDelete. It uses the message
 * and position stored at construction rather than looking them up at click time.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.ChatMessageNote;

/**
 * Forwards a message click to the adapter callback, passing the message first and the position
 * second.
 */
public final class ChatMessageDeleteClickListener implements View.OnClickListener {
    public final ChatAdaptor adapter;
    public final ChatMessageNote chatMessage;
    public final int position;

    public ChatMessageDeleteClickListener(ChatAdaptor chatAdapter, ChatMessageNote chatMessageNote, int adapterPosition) {
        this.adapter = chatAdapter;
        this.chatMessage = chatMessageNote;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        ChatAdaptor chatAdapter = this.adapter;
        ChatMessageNote chatMessageNote = this.chatMessage;
        int adapterPosition = this.position;
        // Unlike the Right variant, no null checks run first, so a null adapter throws here.
        chatAdapter.callback.onDelete(chatMessageNote, adapterPosition);
    }
}
