/*
 * Success callback for a Firebase instance ID request. It reads the returned token, requires it to
 * be non-null, and logs only that a token arrived. INSTANCE is a single shared instance that holds
 * no state.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TokenListener
        implements OnSuccessListener {
    public static final TokenListener INSTANCE = new TokenListener();

    @Override
    public final void onSuccess(Object result) {
        InstanceIdResult instanceIdResult = (InstanceIdResult) result;
        Intrinsics.checkNotNullParameter(instanceIdResult, "instanceIdResult");
        String token = instanceIdResult.getToken();
        // A null token throws here, so the log line below runs only for a non-null token.
        Intrinsics.checkNotNullExpressionValue(token, "instanceIdResult.token");
        // the token itself is kept out of the log
        Log.e("newToken", "token received");

    }
}
