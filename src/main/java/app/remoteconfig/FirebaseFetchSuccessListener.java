/*
 * Completion listener that runs once a task finishes either way and logs the current string value
 * of the VoiceSharing_released key and whether the task succeeded. It reads the config through a
 * RemoteConfigHolder, so the holder's field must be set before the task completes.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseFetchSuccessListener implements OnCompleteListener {
    public final RemoteConfigHolder holder;


    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        final FirebaseRemoteConfig remoteConfig = holder.remoteConfig;
        // An unset holder field ends in an uninitialized-property exception instead of a log line.
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        Log.d( "FirebaseRemote",  Intrinsics.stringPlus( "Data ",remoteConfig.getString( "VoiceSharing_released")));
        Log.d( "FirebaseRemote",  Intrinsics.stringPlus( "Data Received Successfully Data ", task.isSuccessful()));
    }

    public FirebaseFetchSuccessListener(final RemoteConfigHolder holder) {
        this.holder = holder;
    }
}
