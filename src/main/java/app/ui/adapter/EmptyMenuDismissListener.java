/*
 * Dismiss listener with an empty body; StoryMenuClickListener installs its shared INSTANCE, so
 * closing that menu does nothing.
 */
package app.ui.adapter;

import androidx.appcompat.widget.PopupMenu;

public final class EmptyMenuDismissListener implements PopupMenu.OnDismissListener {
    public static final EmptyMenuDismissListener INSTANCE = new EmptyMenuDismissListener();

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
    }
}
