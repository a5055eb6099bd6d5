/*
 * A no-argument callback that starts the activity held in SplashActivity.loadActivityClass and
 * returns Unit. Its body matches SplashFallbackRouteAction line for line.
 */
package app.ui.listeners;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashRouteAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashActivity activity;

    public SplashRouteAction(SplashActivity splashActivity) {
        super(0);
        this.activity = splashActivity;
    }

    @Override
    public Unit invoke() {
        // Calling this before loadActivityClass is set throws UninitializedPropertyAccessException
        // naming loadActiviy. That call always throws, so the throw null lines are never reached.
        if (this.activity.loadActivityClass != null) {
            SplashActivity activity = this.activity;
            Class<?> cls = activity.loadActivityClass;
            if (cls != null) {
                activity.startActivityOf(cls);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadActiviy");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadActiviy");
        throw null;
    }
}
