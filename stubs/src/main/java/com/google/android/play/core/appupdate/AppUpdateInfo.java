// Stand-in for Play Core's AppUpdateInfo (not served here): what the store said about updates.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** Either type is allowed only for an update that is there to take. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
