/*
 * Editor-action listener that returns true for every action, marking it handled so the default
 * handling is skipped; the single INSTANCE can be shared.
 */
package app.dorbeno.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DoneEditorActionListener implements TextView.OnEditorActionListener {
    public static final DoneEditorActionListener INSTANCE = new DoneEditorActionListener();

    @Override public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return true;
    }
}
