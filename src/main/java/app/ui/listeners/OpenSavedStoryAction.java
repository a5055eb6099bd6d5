/*
 * Packs the step of opening the saved-story screen into an object that can be passed around and
 * run later. Every invoke call repeats the startActivityOf call.
 */
package app.ui.listeners;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedStoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that starts SavedStoryActivity through the activity's startActivityOf helper
 * and returns Unit, as Function0 requires.
 */
public final class OpenSavedStoryAction extends Lambda implements Function0 {

    public final MainActivity activity;

    public OpenSavedStoryAction(MainActivity activity) {
        // Passes 0 as the lambda's arity, matching no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainActivity mainActivity = activity;
        mainActivity.startActivityOf(SavedStoryActivity.class);
        return Unit.INSTANCE;
    }
}
