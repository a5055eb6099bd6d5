/*
 * Stateless shared listener that logs a fixed failure line under the FirebaseRemote tag when its
 * task fails; the exception is checked for null but not logged.
 */
package app.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseFailureListener implements OnFailureListener {
    public static final FirebaseFailureListener INSTANCE = new FirebaseFailureListener();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        Log.d("FirebaseRemote", "Failed");
    }
}
