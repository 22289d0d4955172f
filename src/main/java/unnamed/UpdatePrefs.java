package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/** The in-app updater's preferences, kept with the browser's settings, and the installed version. */
public final class UpdatePrefs {
    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.context);
    }

    /** The installed browser's versionName as a Version; null when it is unknown or does not parse. */
    public static Version currentVersion() {
        Context context = AppContextHolder.context;
        try {
            return Version.parse(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Notes now as the time of the last version check. */
    public static void updateRequestTimestamp() {
        prefs().edit().putLong("timestampOfRequest", System.currentTimeMillis()).apply();
    }
}
