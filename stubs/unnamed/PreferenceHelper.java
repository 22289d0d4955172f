package unnamed;

import android.content.SharedPreferences;

/** Stands in for the browser's settings helper that saves the page last shown. */
public final class PreferenceHelper {
    public static void save(int pageId, SharedPreferences prefs) {
        prefs.edit().putInt("last_page", pageId).apply();
    }
}
