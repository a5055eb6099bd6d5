/*
 * Single shared editor-action listener that returns true for every action, so the TextView treats
 * each editor action as consumed.
 */
package app.dorbeno.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionConsumer implements TextView.OnEditorActionListener {
    public static final EditorActionConsumer instance = new EditorActionConsumer();

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return true;
    }
}
