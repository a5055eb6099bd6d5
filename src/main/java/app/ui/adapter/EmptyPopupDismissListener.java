/*
 * Dismiss listener with an empty body; PhraseMoreClickListener installs its shared INSTANCE, so
 * closing the popup does nothing.
 */
package app.ui.adapter;

import androidx.appcompat.widget.PopupMenu;

public final class EmptyPopupDismissListener implements PopupMenu.OnDismissListener {
    public static final EmptyPopupDismissListener INSTANCE = new EmptyPopupDismissListener();

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
    }
}
