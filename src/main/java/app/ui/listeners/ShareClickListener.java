/*
 * Click handler that hands its MainActivity to AppUtils.shareApp and does nothing else. The
 * clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        // Throws NullPointerException if the held activity is null, so shareApp is never called
        // with null.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AppUtils.shareApp(mainActivity);
    }
}
