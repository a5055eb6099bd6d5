/*
 * Runnable that sets subscribeIcon of the activity's drawer binding to enabled. It looks the
 * binding up when it runs, so it acts on whatever binding the activity holds at that moment.
 */
package app.ui.listeners;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import app.ui.binding.HomeDrawerBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Re-enables the sixth drawer image when run. If the binding was never assigned by then, it throws
 * the uninitialized-property exception rather than skipping.
 */
public final class EnableSubscriptionButtonRunnable implements Runnable {

    public final MainActivity activity;

    public EnableSubscriptionButtonRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = activity;
        // Throws here if the runnable was built with a null activity, but only once it runs.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        HomeDrawerBinding binding = mainActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.subscribeIcon.setEnabled(true);
    }
}
