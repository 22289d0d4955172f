/*
 * Drives the inline update controller through its numbered states: automatic checks gated by a
 * preference and a three-day limit, fetches that find nothing newer or fail, the download and
 * install of the served apk, and a fresh controller restoring a persisted state. The listener
 * records each state it sees on the main thread and -1 for any call from another thread, so the
 * tests also check where notifications run. The download manager is Robolectric's shadow, so the
 * test plays the system's part by copying the apk and setting request statuses.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.NotificationSocketExample.*;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class InlineUpdateTest {
    private static final String APK_URL = "https://updates.example/apk_android";
    private final Application app = RuntimeEnvironment.getApplication();
    /** The states the observer saw, -1 for a run off the UI thread. */
    private final List<Integer> seen = new CopyOnWriteArrayList<>();
    private InlineUpdateController controller;

    @Before
    public void setUp() throws Exception {
        startServer();
        AppContextHolder.context = app;
        // Inline updates are allowed at the start of every test; the first test turns them off
        // again.
        UpdatePrefs.prefs().edit().putBoolean("allowInlineUpdate", true).apply();
        controller = new InlineUpdateController();
        // Runs on whatever thread notifies; only calls on the main thread record the state.
        controller.listener = () -> seen.add(Looper.myLooper() == Looper.getMainLooper() ? controller.state : -1);
    }

    private void installedVersion(String versionName) {
        // Sets the version the controller sees as installed, through the shadow package manager's
        // own package info.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    @Test
    public void autoCheckOffersTheNewerServedVersionAtMostOnceInThreeDays() throws Exception {
        UpdatePrefs.prefs().edit().putBoolean("allowInlineUpdate", false).apply();
        // With the preference off, no fetch starts.
        controller.maybeAutoCheck();
        assertFalse(controller.fetchInProgress);

        UpdatePrefs.prefs().edit().putBoolean("allowInlineUpdate", true).apply();
        controller.maybeAutoCheck();
        assertTrue(controller.fetchInProgress);
        // await, from the static import, waits until the background fetch ends.
        await(() -> !controller.fetchInProgress);
        // The served version is newer, so the state becomes 3 with the apk url and 1.1 stored.
        assertEquals(3, (int) controller.state);
        assertEquals(APK_URL, controller.updateUrl);
        assertEquals("1.1", UpdatePrefs.prefs().getString("latestModifiedVersion", ""));
        // The listener ran once, on the main thread.
        assertEquals(List.of(3), seen);

        controller.setState(0, "");
        // Even back at 0, a second check this soon starts no fetch.
        controller.maybeAutoCheck();
        assertFalse(controller.fetchInProgress);
    }

    @Test
    public void sameVersionUnreachableServerAndUnparsableFileLeaveState0() throws Exception {
        // 1.1.0 counts as the same as the served 1.1, so nothing is offered.
        installedVersion("1.1.0");
        controller.fetchVersionInfo();
        await(() -> !controller.fetchInProgress);

        VersionFileCallback callback = new VersionFileCallback();
        callback.controller = controller;
        VersionFetchTask unreachable = new VersionFetchTask(controller, callback);
        // An unreachable address: the fetch fails and must still clear fetchInProgress.
        unreachable.url = "https://127.0.0.1:1/version_android";
        // Set by hand so the await below waits for the task to clear it.
        controller.fetchInProgress = true;
        unreachable.start(TaskExecutors.DEFAULT);
        await(() -> !controller.fetchInProgress);

        installedVersion("1.0");
        // Even with an older version installed, a response that does not parse leaves state 0.
        callback.onResult("<html>not found</html>");
        assertEquals(0, (int) controller.state);
        // None of the three outcomes notified the listener.
        assertTrue(seen.isEmpty());
    }

    @Test
    public void downloadsOnceThenLaunchesTheInstallerOrFails() throws Exception {
        controller.setState(3, APK_URL);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Without permission to install unknown apps, the settings screen opens and the state
        // stays at 3.
        controller.startUpdate(activity);
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(3, (int) controller.state);

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        controller.startUpdate(activity);
        // With the permission the download is enqueued and the state moves to 4.
        assertEquals(4, (int) controller.state);
        long id = InlineUpdateController.getDownloadId();
        ShadowDownloadManager manager = shadowOf(app.getSystemService(DownloadManager.class));
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(id));
        request.setStatus(DownloadManager.STATUS_RUNNING);
        // While the download runs, another start enqueues nothing.
        controller.startUpdate(activity);
        assertEquals(1, manager.getRequestCount());

        // The system's part: it downloads the apk into the request's file and reports success.
        File apk = new File(request.getDestination().getPath());
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, apk.toPath());
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // An id other than the pending download's is ignored.
        controller.onDownloadComplete(app, id + 1);
        assertEquals(4, (int) controller.state);
        controller.onDownloadComplete(app, id);
        // Success moves to 5, stores the apk path and starts the installer.
        assertEquals(5, (int) controller.state);
        assertEquals(apk.getPath(), UpdatePrefs.prefs().getString("inlineUpdateApkPath", ""));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer's content uri answers a query with the file's name in column 0 and its
        // size in column 1.
        try (Cursor lent = app.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(lent.moveToFirst());
            assertEquals(apk.getName(), lent.getString(0));
            assertEquals(apk.length(), lent.getLong(1));
        }

        // Starting again from 5 enqueues another download.
        controller.startUpdate(activity);
        long retry = InlineUpdateController.getDownloadId();
        shadowOf(manager.getRequest(retry)).setStatus(DownloadManager.STATUS_FAILED);
        controller.onDownloadComplete(app, retry);
        // A failed download moves to 6 and clears the download id to -1.
        assertEquals(6, (int) controller.state);
        assertEquals(-1L, InlineUpdateController.getDownloadId());
        // Listener calls queued on the main looper run here; all five ran on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, seen.size());
        assertFalse(seen.contains(-1));
    }

    @Test
    public void aNewControllerRestoresThePersistedState() {
        InlineUpdateController.persistState(3, "https://old.example/apk");
        // Restoring 3 keeps the offer, but the url comes back as APK_URL, not the persisted one.
        assertEquals(APK_URL, new InlineUpdateController().updateUrl);
        InlineUpdateController.persistState(4, APK_URL);
        // A download persisted as running at 4 comes back as failed, 6.
        assertEquals(6, (int) new InlineUpdateController().state);

        InlineUpdateController.persistState(5, APK_URL);
        UpdatePrefs.prefs().edit().putString("latestModifiedVersion", "1.0").apply();
        // A persisted 5 with 1.0 as the latest version returns to 0; with 1.1 it returns to 3.
        assertEquals(0, (int) new InlineUpdateController().state);
        InlineUpdateController.persistState(5, APK_URL);
        UpdatePrefs.prefs().edit().putString("latestModifiedVersion", "1.1").apply();
        assertEquals(3, (int) new InlineUpdateController().state);
    }
}
