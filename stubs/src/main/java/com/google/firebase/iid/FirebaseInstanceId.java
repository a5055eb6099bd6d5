// Stand-in for Firebase's FirebaseInstanceId (not served here): no server; the id and token are
// made on this device once per process and handed out through a task that has succeeded.
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String id;
    private final String token;

    private FirebaseInstanceId() {
        // An 11-character id, and a token that starts with it, as the service's are shaped.
        id = randomText(8).substring(0, 11);
        token = id + ":" + randomText(105);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private static String randomText(int bytes) {
        byte[] random = new byte[bytes];
        new SecureRandom().nextBytes(random);
        return Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
