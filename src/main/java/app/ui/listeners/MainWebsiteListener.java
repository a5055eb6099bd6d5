/*
 * Click handler that opens a fixed web address from the main activity through AppUtils.openUrl.
 */
package app.ui.listeners;

import android.view.View;

import app.internal.parcel.AppUtils;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainWebsiteListener
        implements View.OnClickListener {
    public final MainActivity activity;

    public MainWebsiteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // No activity state is read or changed here; only the fixed address is opened.
        AppUtils.openUrl(activity, "https://publisher.example");
    }
}
