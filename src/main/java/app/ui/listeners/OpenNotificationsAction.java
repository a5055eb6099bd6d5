/*
 * Packs the step of opening the notifications screen into an object that can be passed around and
 * run later. The code that invokes it does not need to know which screen it opens.
 */
package app.ui.listeners;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.NotificationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that starts NotificationsActivity through the activity's startActivityOf
 * helper and returns Unit, as Function0 requires.
 */
public final class OpenNotificationsAction extends Lambda implements Function0 {

    public final MainActivity activity;

    public OpenNotificationsAction(MainActivity activity) {
        // Passes 0 as the lambda's arity, matching no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainActivity mainActivity = activity;
        mainActivity.startActivityOf(NotificationsActivity.class);
        return Unit.INSTANCE;
    }
}
