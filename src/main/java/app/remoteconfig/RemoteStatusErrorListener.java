/*
 * Stateless shared failure listener for the manager's fetch task. It writes the exception, with
 * its stack trace, to the debug log under the remote_status tag.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteStatusErrorListener implements OnFailureListener {
    public static final RemoteStatusErrorListener INSTANCE = new RemoteStatusErrorListener();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        Log.d( "remote_status", "Status is ", exc);
    }
}
