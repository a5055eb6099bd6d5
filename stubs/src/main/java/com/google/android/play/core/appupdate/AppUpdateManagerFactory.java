// Stand-in for Play Core's in-app update (not served here): there is no store to ask, so the
// installed version is the newest one; getAppUpdateInfo succeeds with UPDATE_NOT_AVAILABLE,
// posted to the main looper, and no update flow ever starts.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return new SucceededTask<>(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
                // Play answers false when the info does not allow this type; nothing is started.
                return false;
            }
        };
    }

    private static final class SucceededTask<ResultT> extends Task<ResultT> {
        private final ResultT result;

        SucceededTask(ResultT result) {
            this.result = result;
        }

        @Override
        public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
            return this;
        }
    }
}
