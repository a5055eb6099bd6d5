/*
 * Kotlin Function0 written as a Java class. Its invoke calls openSavedFileTab on the activity
 * fixed at construction and returns Unit, so it fits wherever Kotlin expects a () -> Unit.
 */
package app.ui.listeners;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that switches the activity to the saved-file tab. NavigationClickListener
 * passes it to the interstitial ad.
 */
public final class OpenSavedFileTabAction extends Lambda implements Function0 {

    public final MainActivity activity;

    public OpenSavedFileTabAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MainActivity mainActivity = activity;
        mainActivity.openSavedFileTab();
        return Unit.INSTANCE;
    }
}
