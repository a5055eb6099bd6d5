/*
 * Window insets listener, shared through one static instance, that consumes system window insets.
 */
package app.ui.dialog;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsConsumer implements View.OnApplyWindowInsetsListener {
    public static final WindowInsetsConsumer instance = new WindowInsetsConsumer();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Returns the insets with system window insets consumed, so they are not passed further
        // down.
        return insets.consumeSystemWindowInsets();
    }
}
