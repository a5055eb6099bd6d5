/*
 * Stateless shared success listener for the fetch-and-activate task. It logs the Boolean result,
 * which Firebase sets to true only when newly fetched values were activated.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteStatusSuccessListener implements OnSuccessListener<Boolean> {
    public static final RemoteStatusSuccessListener INSTANCE = new RemoteStatusSuccessListener();

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Boolean bool) {
        Log.d( "remote_status", Intrinsics.stringPlus("Status is ", bool));
    }
}
