/*
 * Handles the update info returned to InAppUpdateManager.checkForUpdate. When a flexible update is
 * available, it starts the store's update flow in the manager's activity with the manager's
 * request code, then reports TRUE. Otherwise it reports FALSE. The callback may be null, in which
 * case only the logs remain.
 */
package app.inappupdate;

import android.util.Log;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateManager manager;
    public final Function1<? super Boolean, kotlin.Unit> callback;

    public UpdateCheckListener(InAppUpdateManager manager, Function1<? super Boolean, kotlin.Unit> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        InAppUpdateManager inAppUpdateManager = this.manager;
        Function1<? super Boolean, kotlin.Unit> listener = this.callback;
        Intrinsics.checkNotNullParameter(inAppUpdateManager, "this$0");
        boolean updateAvailable = true;
        // An update counts only when one is available and a flexible update is allowed; failing either one
        // reports FALSE.
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            updateAvailable = false;
        }
        if (updateAvailable) {
            Log.e(inAppUpdateManager.tag, "checkUpdate: Available");
            Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
            com.google.android.play.core.appupdate.AppUpdateManager updateManager = inAppUpdateManager.appUpdateManager;
            // A null manager skips the flow but still reports TRUE.
            if (updateManager != null) {
                try {
                    // The flow's result comes back to the activity under requestCode 111.
                    updateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, inAppUpdateManager.activity, inAppUpdateManager.requestCode);
                } catch (IntentSender.SendIntentException e) {
                    // A flow that fails to start is only logged; TRUE is still reported below.
                    Log.e(inAppUpdateManager.tag, "checkUpdate: " + e.getMessage());
                }
            }
            if (listener != null) {
                // TRUE means an update was found, not that it was installed or accepted.
                listener.invoke(Boolean.TRUE);
                return;
            }
            return;
        }
        // Reached when no update is available or a flexible update is not allowed.
        Log.e(inAppUpdateManager.tag, "checkUpdate: No Available");
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
    }
}
