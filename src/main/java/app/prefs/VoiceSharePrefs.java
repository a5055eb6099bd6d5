/*
 * Thin wrapper that reads and writes boolean, string and int values in the private
 * SharedPreferences file named VoiceShare, opening it from the held Context on every call. Writes
 * go through apply(), which updates the in-memory values at once and saves them to disk in the
 * background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper to access shared preferences to store app settings.
 */
public final class VoiceSharePrefs {

    public Context context;

    public VoiceSharePrefs(Context context) {
        this.context = context;
    }

    public final boolean getBoolean(String key, boolean defValue) {
        SharedPreferences shared=this.context.getSharedPreferences("VoiceShare", Context.MODE_PRIVATE);
        return shared.getBoolean(key, defValue);
    }

    // Default-argument bridge: when bit 2 of the mask is set, the default value is false.
    public static boolean getBooleanWithDefault(VoiceSharePrefs voiceSharePrefs, String key, boolean defValue, int mask) {
            // Example: a mask of 2 forces false even when defValue is true, while a mask of 0
            // keeps the defValue passed in.
            if ((mask & 2) != 0) {
                defValue = false;
            }
            return voiceSharePrefs.getBoolean(key, defValue);
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences shared=this.context.getSharedPreferences("VoiceShare", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= shared.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final String getString(String key, String defValue) {
        SharedPreferences shared=this.context.getSharedPreferences("VoiceShare", Context.MODE_PRIVATE);

        String value=shared.getString(key, defValue);
        // A null result is possible only when defValue is null and the key is missing or holds
        // null.
        return value != null ? value : defValue;

    }

    public final void putString(String key, String value) {
        SharedPreferences shared=this.context.getSharedPreferences("VoiceShare", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final int getInt(String key, int defValue) {
        SharedPreferences shared=this.context.getSharedPreferences("VoiceShare", Context.MODE_PRIVATE);
        // As with the other getters, a key stored with a different type makes SharedPreferences
        // throw ClassCastException here.
        return shared.getInt(key, defValue);
    }

    public final void putInt(String key, int value) {
        SharedPreferences shared=this.context.getSharedPreferences("VoiceShare", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    // Phrase book: the Kotlin callers' one-argument form (default false).
    public final boolean getBoolean(String key) {
        // Passing mask 2 makes a missing key read as false.
        return getBooleanWithDefault(this, key, false, 2);
    }
}
