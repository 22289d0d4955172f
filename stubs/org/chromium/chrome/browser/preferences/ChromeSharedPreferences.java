package org.chromium.chrome.browser.preferences;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

/** Stands in for the browser's ChromeSharedPreferences: the one preferences manager. */
public final class ChromeSharedPreferences {
    private static final SharedPreferencesManager INSTANCE = new SharedPreferencesManager();

    public static SharedPreferencesManager getInstance() {
        return INSTANCE;
    }
}
