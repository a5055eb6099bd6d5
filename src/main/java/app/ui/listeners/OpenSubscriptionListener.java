/*
 * Click handler that disables the main activity's subscribe icon and opens the subscription
 * screen. It then schedules EnableSubscriptionButtonRunnable one second later on the current
 * thread's looper.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.binding.HomeDrawerBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SubcriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSubscriptionListener
        implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSubscriptionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HomeDrawerBinding drawerBinding = activity.binding;
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon is disabled before navigation starts, so taps during the delay reach a disabled
        // view.
        drawerBinding.subscribeIcon.setEnabled(false);
        activity.startActivityOf(SubcriptionActivity.class);
        // myLooper returns null on a thread without a looper, and checkNotNull turns that into an
        // exception. The handler must therefore run on a looper thread, such as the main thread
        // that delivers clicks.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        // the button is enabled again after a second to block double taps
        new Handler(looper).postDelayed(new EnableSubscriptionButtonRunnable(activity), 1000L);
    }
}
