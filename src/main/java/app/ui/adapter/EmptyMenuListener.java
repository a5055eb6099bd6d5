/*
 * A popup dismiss listener that does nothing; the shared INSTANCE can be reused wherever such a
 * listener is needed.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

public final class EmptyMenuListener implements PopupMenu.OnDismissListener {

  public static final EmptyMenuListener INSTANCE = new EmptyMenuListener();

  public EmptyMenuListener() {
  }

  @Override
  public final void onDismiss(@NonNull PopupMenu menu) {
  }
}
