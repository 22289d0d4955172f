package unnamed;

import android.util.Log;

/**
 * Takes the served version file: a version newer than the installed one makes the update
 * available (state 3) and is kept as latestModifiedVersion; the same or an older one changes nothing.
 */
public final class VersionFileCallback {
    public InlineUpdateController controller;

    public void onResult(String versionFile) {
        controller.fetchInProgress = false;
        String served = versionFile.trim();
        Version latest = Version.parse(served);
        if (latest == null) {
            Log.e("cr_InlineUpdateController", "version file does not parse: '" + served + "'");
            return;
        }
        Version current = UpdatePrefs.currentVersion();
        if (current != null && !current.isOlderThan(latest)) {
            Log.i("cr_InlineUpdateController", "up to date with served version " + served);
            return;
        }
        UpdatePrefs.prefs().edit().putString("latestModifiedVersion", served).apply();
        controller.setState(3, controller.getUpdateUrl());
    }
}
