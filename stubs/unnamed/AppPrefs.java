package unnamed;

import android.content.SharedPreferences;

/** Stands in for the browser's app-wide shared preferences; the host sets prefs at start-up. */
public final class AppPrefs {
    public static SharedPreferences prefs;
}
