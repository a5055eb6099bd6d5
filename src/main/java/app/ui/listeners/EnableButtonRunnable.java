package app.ui.listeners;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import app.ui.binding.HomeDrawerBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-enables the third drawer image when run. If the binding was never assigned by then, it throws
 * the uninitialized-property exception rather than skipping.
 */
public final class EnableButtonRunnable implements Runnable {

    public final MainActivity activity;

    public EnableButtonRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity this0 = activity;
        int REQUEST_CODE1 = MainActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        HomeDrawerBinding binding = this0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.notificationIcon.setEnabled(true);
    }
}
