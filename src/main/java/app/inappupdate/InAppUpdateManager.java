/*
 * Checks the store for an app update on behalf of one activity; UpdateCheckListener decides
 * whether to start a flexible update and reports the answer to the caller.
 */
package app.inappupdate;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateManager {

    public final String tag = "MyInAppUpdate";
    public final int requestCode = 111;
    public final Activity activity;
    public AppUpdateManager appUpdateManager;

    public InAppUpdateManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public final void checkForUpdate(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        // Only a success listener is added, so a failed info request never calls the callback.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(this, callback));
    }
}
