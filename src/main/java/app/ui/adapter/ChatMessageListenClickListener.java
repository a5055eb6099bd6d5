/*
 * Sends a listen click on one chat message to ChatAdaptor.callback. The constructor stores the
 * adapter, message and position once, and every click reuses them.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.ChatMessageNote;

/**
 * Passes the captured message and position to onListen, the same callback
 * ChatMessageListenClickListenerRight uses.
 */
public final class ChatMessageListenClickListener implements View.OnClickListener {
    public final ChatAdaptor adapter;
    public final ChatMessageNote chatMessage;
    public final int position;

    public ChatMessageListenClickListener(ChatAdaptor chatAdapter, ChatMessageNote chatMessageNote, int adapterPosition) {
        this.adapter = chatAdapter;
        this.chatMessage = chatMessageNote;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        ChatAdaptor chatAdapter = this.adapter;
        ChatMessageNote chatMessageNote = this.chatMessage;
        int adapterPosition = this.position;
        // The callback is read from the adapter on each click; the arguments go message first,
        // then position.
        chatAdapter.callback.onListen(chatMessageNote, adapterPosition);
    }
}
