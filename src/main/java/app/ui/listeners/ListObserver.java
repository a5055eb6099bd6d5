/*
 * One shared Observer instance whose onChanged accepts any value and does nothing with it.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

public final class ListObserver implements Observer {

    public static final ListObserver INSTANCE = new ListObserver();

    @Override
    public final void onChanged(Object value) {
    }
}
