package org.chromium.base.shared_preferences;

import unnamed.AppPrefs;

/** Stands in for the browser's SharedPreferencesManager: reads and writes AppPrefs.prefs. */
public class SharedPreferencesManager {
    /** Reads an int, 0 when unset. */
    public static int e(String key) {
        return AppPrefs.prefs.getInt(key, 0);
    }

    /** Adds one to an int. */
    public static void c(String key) {
        AppPrefs.prefs.edit().putInt(key, e(key) + 1).apply();
    }

    /** Writes a boolean. */
    public void j(String key, boolean value) {
        AppPrefs.prefs.edit().putBoolean(key, value).apply();
    }
}
