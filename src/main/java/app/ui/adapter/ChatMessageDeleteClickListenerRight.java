/*
 * Routes a delete click on one chat message to the adapter callback's onDelete, passing the
 * message and the position stored at construction. ChatMessageDeleteClickListener makes the same
 * call without the null checks.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.data.model.ChatMessageNote;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same as ChatMessageCopyClickListenerRight but reports onDelete, so the callback can tell
 * the two clicks apart.
 */
public final class ChatMessageDeleteClickListenerRight implements View.OnClickListener {

  @NonNull public final ChatAdaptor owner;

  @NonNull public final ChatMessageNote chatMessages;

  public final int position;

  public ChatMessageDeleteClickListenerRight(
      @NonNull ChatAdaptor owner,
      @NonNull ChatMessageNote chatMessages,
      int position) {
    this.owner = owner;
    this.chatMessages = chatMessages;
    this.position = position;
  }

  @Override public final void onClick(View view) {
    ChatAdaptor owner = this.owner;
    ChatMessageNote chatMessages = this.chatMessages;
    // Position is the index given at construction, not re-read on click.
    int position = this.position;
    // Each check throws if its reference is null, so a bad construction fails at click time
    // instead of inside the callback.
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(chatMessages, "$chatMessages");
    owner.callback.onDelete(chatMessages, position);
  }
}
