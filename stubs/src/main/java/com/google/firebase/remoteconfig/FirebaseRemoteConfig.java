// Stand-in for Firebase Remote Config (not served here): the "server" is the class-path file
// remote_config.json (in stubs/src/main/resources), an object of parameter names to values; a
// value that is not a string is served as its JSON text. The instance starts as a device that
// activated that file on an earlier run; fetchAndActivate reads the file again and activates it.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final String SERVER_FILE = "/remote_config.json";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> activated;

    private FirebaseRemoteConfig() {
        activated = fetch();
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The activated value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /** Succeeds with true when the fetched values differ from those that were active. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = fetch();
        boolean changed;
        synchronized (this) {
            changed = !fetched.equals(activated);
            activated = fetched;
        }
        return Tasks.forResult(changed);
    }

    /** Settings change nothing here: every fetch reads the file. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    private static Map<String, String> fetch() {
        Map<String, String> values = new HashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(SERVER_FILE)) {
            if (in == null) {
                Log.w("FirebaseRemoteConfig", SERVER_FILE + " is not on the class path; serving no values");
                return values;
            }
            JSONObject parameters = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = parameters.get(key);
                values.put(key, value instanceof String ? (String) value : value.toString());
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + SERVER_FILE, e);
        }
        return values;
    }
}
