// Stand-in for Firebase's FirebaseRemoteConfigSettings (not served here): the stand-in's "server"
// is a local file, so there is no fetch to throttle and the interval is only checked.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
            }
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
