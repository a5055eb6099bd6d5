package app.ui.listeners;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin callback that selects the home tab and returns Unit.
 */
public final class SelectHomeTabAction
        extends Lambda implements Function0 {
    public final MainActivity activity;

    public SelectHomeTabAction(MainActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        activity.selectHomeTab();
        return Unit.INSTANCE;
    }
}
