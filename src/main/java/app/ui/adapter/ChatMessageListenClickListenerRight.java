/*
 * Sends a listen click on one chat message to the adapter callback, using the message and position
 * fixed at construction. It behaves exactly like ChatMessageListenClickListener.
 */
package app.ui.adapter;

import android.view.View;

import app.data.model.ChatMessageNote;

/**
 * Reports through onListen with the captured message and position, the same callback
 * ChatMessageListenClickListener uses.
 */
public final class ChatMessageListenClickListenerRight implements View.OnClickListener {
    public final ChatAdaptor adapter;
    public final ChatMessageNote chatMessage;
    public final int position;

    public ChatMessageListenClickListenerRight(ChatAdaptor chatAdapter, ChatMessageNote chatMessageNote, int adapterPosition) {
        this.adapter = chatAdapter;
        this.chatMessage = chatMessageNote;
        this.position = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        ChatAdaptor chatAdapter = this.adapter;
        ChatMessageNote chatMessageNote = this.chatMessage;
        int adapterPosition = this.position;
        // The position is the constructor's value, which can differ from the row's current index
        // once the list changes.
        chatAdapter.callback.onListen(chatMessageNote, adapterPosition);
    }
}
