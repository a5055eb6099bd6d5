/*
 * Forwards a click to owner.chatListener.onChatClick with the position, chat id and chat title.
 * All three values come from what was captured when the listener was built, so a click reports
 * that position and chat even if the list has changed since.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.data.model.ChatDb;
import kotlin.jvm.internal.Intrinsics;

public final class ChatDbClickListener implements View.OnClickListener {

  @NonNull public final ChatListAdapter owner;

  public final int position;

  @NonNull public final ChatDb chatDb;

  public ChatDbClickListener(
      @NonNull ChatListAdapter owner,
      int position,
      @NonNull ChatDb chatDb) {
    this.owner = owner;
    this.position = position;
    this.chatDb = chatDb;
  }

  @Override public final void onClick(View v) {
    ChatListAdapter owner = this.owner;
    int position = this.position;
    ChatDb chatDb = this.chatDb;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(chatDb, "$chatDB");
    // The listener is read from the adapter at click time, not at construction.
    ChatListAdapter.ChatListener chatListener = owner.chatListener;
    long chatId = chatDb.chatId;
    String titleChat = chatDb.titleChat;
    // A null titleChat throws here, so onChatClick is never called without a title.
    Intrinsics.checkNotNull(titleChat);
    chatListener.onChatClick(position, chatId, titleChat);
  }
}
