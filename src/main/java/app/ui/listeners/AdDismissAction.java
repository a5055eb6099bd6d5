/*
 * A zero-argument Kotlin callback. When invoked, it asks the main activity to open its saved-file
 * tab and pop, then returns Unit.
 */
package app.ui.listeners;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdDismissAction
        extends Lambda implements Function0 {
    public final MainActivity activity;

    public AdDismissAction(MainActivity activity) {
        // super(0) sets the lambda's arity to zero, which matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        activity.openSavedFileTabAndPop();
        return Unit.INSTANCE;
    }
}
