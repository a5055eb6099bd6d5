/*
 * On click, logs the message's notificationId at error level under the tag "TAG". It then hands
 * the whole NotificationMessage to the adapter's notificationListener. Message and adapter are
 * captured when the listener is built.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.data.model.NotificationMessage;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {

  @NonNull public final NotificationMessage message;

  @NonNull public final NotificationAdapter owner;

  public NotificationClickListener(
      @NonNull NotificationMessage message,
      @NonNull NotificationAdapter owner) {
    this.message = message;
    this.owner = owner;
  }

  @Override public final void onClick(View view) {
    NotificationMessage message = this.message;
    NotificationAdapter owner = this.owner;
    Intrinsics.checkNotNullParameter(message, "$notificationMessage");
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // stringPlus turns a null id into the text "null", so logging does not throw on it.
    Log.e("TAG", Intrinsics.stringPlus("onclick:  ", message.notificationId));
    owner.notificationListener.onNotificationClick(message);
  }
}
