/*
 * Dismiss listener with an empty body; PhraseOptionsClickListener installs its shared INSTANCE, so
 * dismissal triggers no action.
 */
package app.ui.adapter;

import androidx.appcompat.widget.PopupMenu;

public final class EmptyPhraseMenuDismissListener implements PopupMenu.OnDismissListener {
    public static final EmptyPhraseMenuDismissListener INSTANCE = new EmptyPhraseMenuDismissListener();

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
    }
}
