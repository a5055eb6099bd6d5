/*
 * Sets up the remote configuration state. On construction it parses the VoiceSharing_released JSON
 * value from the currently active values into a RemoteConfigModel, reads a stored purchase flag
 * once and starts a fetch-and-activate. The pending task reports back through
 * RemoteConfigSuccessListener, which replaces remoteConfigModel, and through two shared listeners
 * that only log.
 */
package app.remoteconfig;

import android.app.Application;
import android.util.Log;

import app.prefs.VoiceSharePrefs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {
    public final boolean isPremium;
    /**
     * Gson yields null for an empty value, so this can be null. It is replaced when the fetch
     * completes, so readers should check it for null each time.
     */
    public RemoteConfigModel remoteConfigModel;
    public FirebaseRemoteConfig remoteConfig;
    public VoiceSharePrefs tinyDb;
    public final MutableLiveData<Boolean> premiumStatus;

    public RemoteConfigManager(final Application application, final FirebaseRemoteConfig remoteConfig, final VoiceSharePrefs tinyDB) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(remoteConfig, "firebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(tinyDB, "tinyDB");
        this.premiumStatus = new MutableLiveData<Boolean>();
        new MutableLiveData();
        this.remoteConfig = remoteConfig;
        this.tinyDb = tinyDB;
        remoteConfig.getString( "VoiceSharing_released");
        Log.d( "remote_status",  Intrinsics.stringPlus("Data ", remoteConfig.getString( "VoiceSharing_released")));
        // If this value is malformed JSON, Gson throws and construction fails.
        this.remoteConfigModel = new Gson().fromJson(remoteConfig.getString( "VoiceSharing_released"), RemoteConfigModel.class);
        this.isPremium = VoiceSharePrefs.getBooleanWithDefault(tinyDB, "KEY_IS_PURCHASED", false, 2);
        // Fetches the newest values; on completion the model is parsed again from them.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new RemoteConfigSuccessListener(this))
                .addOnSuccessListener(RemoteStatusSuccessListener.INSTANCE)
                .addOnFailureListener(RemoteStatusErrorListener.INSTANCE);
    }
}
