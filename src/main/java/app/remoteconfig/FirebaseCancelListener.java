/*
 * Stateless shared listener that only writes a debug log line under the FirebaseRemote tag when
 * its attached task is cancelled.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;

public final class FirebaseCancelListener implements OnCanceledListener {
    public static final FirebaseCancelListener INSTANCE = new FirebaseCancelListener();

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        Log.d("FirebaseRemote", "Cancelled");
    }
}
