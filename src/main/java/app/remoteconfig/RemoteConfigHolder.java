/*
 * Mutable box holding a remote config instance, which FirebaseFetchSuccessListener reads when its
 * task completes.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigHolder {
    public FirebaseRemoteConfig remoteConfig;
}
