/*
 * Drives an in-app update: an optional periodic version check, downloading the update APK through
 * the system DownloadManager, and handing the file to the package installer. Progress is a numeric
 * state saved in UpdatePrefs together with the download URL; the logs name 3 AVAILABLE, 4
 * DOWNLOADING and 5 READY, failures set 6, and 0 means nothing is pending. The constructor
 * restores that state and reconciles it with DownloadManager and the cached file. startUpdate
 * enqueues the download and records its id and path, and onDownloadComplete and
 * handleDownloadStatus turn the finished download into READY or failure. Every transition goes
 * through setState, which persists it and hands any listener to PostTask.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Locale;

import org.chromium.base.task.PostTask;

public final class InlineUpdateController {
    /**
     * Last constructed instance; the constructor assigns it before restoring the persisted state.
     */
    public static InlineUpdateController INSTANCE;
    /**
     * Guards fetchVersionInfo against overlapping fetches and makes maybeAutoCheck skip while a
     * fetch is running.
     */
    public boolean fetchInProgress;
    /**
     * Current state code as described above. Comparisons with int literals unbox it, so a null
     * here would throw.
     */
    public Integer state;
    public String updateUrl;
    /**
     * Reset to -1 by setState whenever the state actually changes.
     */
    public int statusCode;
    public UpdateStateObserver listener;
    public boolean downloadPending;
    public boolean autoCheck;

    public InlineUpdateController() {
        super();
        this.autoCheck = true;
        this.state = 0;
        this.updateUrl = "";
        this.statusCode = -1;
        InlineUpdateController.INSTANCE = this;
        // Persisted values override the defaults just assigned; with nothing stored, the state
        // stays 0 and the URL stays empty.
        SharedPreferences prefs = UpdatePrefs.prefs();
        this.state = prefs.getInt("inlineUpdateState", 0);
        this.updateUrl = prefs.getString("inlineUpdateUrl", "");
        // Any persisted non-empty URL other than the fixed APK URL is rewritten to it and saved
        // back. An empty URL is left empty, since getUpdateUrl supplies the fixed URL when it is
        // read.
        if(!TextUtils.isEmpty(this.updateUrl) && !"https://updates.example/apk_android".equals(this.updateUrl)) {
            Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: migrating persisted update URL to Sparkle");
            this.updateUrl = "https://updates.example/apk_android";
            InlineUpdateController.persistState(this.state, "https://updates.example/apk_android");
        }
        // State 4 is checked against DownloadManager, because the persisted state alone does not
        // say whether the recorded download still exists. A missing id, a missing service or a
        // missing row becomes failure 6. A pending, running or paused request keeps state 4, and
        // any other status goes through handleDownloadStatus.
        if(this.state == 4) {
            Context context = AppContextHolder.context;
            long downloadId = InlineUpdateController.getDownloadId();
            if(downloadId == -1L) {
                Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: DOWNLOADING state has no download id, marking failed");
                this.setState(6, this.getUpdateUrl());
                return;
            }
            DownloadManager downloadManager = (DownloadManager)context.getSystemService("download");
            if(downloadManager == null) {
                Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: DownloadManager is unavailable during restore");
                this.setState(6, this.getUpdateUrl());
                return;
            }
            Cursor cursor = InlineUpdateController.queryDownload(downloadManager, downloadId);
            try {
                if(cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                    if(status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PAUSED) {
                        Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: restored active DownloadManager request id=" + downloadId);
                    }
                    else {
                        // A finished download lands here: success records the APK, launches the
                        // installer and moves to 5, while failure clears the cache and moves to 6.
                        this.handleDownloadStatus(context, cursor);
                    }
                }
                else {
                    Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: persisted download id=" + downloadId + " not found");
                    // The stored path may name a partial file, so clearCachedDownload deletes it
                    // along with the preference keys before the state is marked failed.
                    InlineUpdateController.clearCachedDownload();
                    this.setState(6, this.getUpdateUrl());
                }
            }
            catch(Throwable throwable) {
                if(cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch(Throwable ignored) {
                    }
                }
                throw throwable;
            }
            if(cursor != null) {
                cursor.close();
            }
            // State 4 handling ends here, so the READY reconciliation below runs only for a
            // persisted state 5.
            return;
        }
        // READY (5) is cleared when the installed version is no longer older than
        // latestModifiedVersion, meaning the update was applied. For example, equal versions reset
        // the controller to state 0 with an empty URL and no cached download. If either version is
        // unknown, this reset is skipped.
        if(this.state == 5) {
            Version currentVersion = UpdatePrefs.currentVersion();
            String latestVersionString = UpdatePrefs.prefs().getString("latestModifiedVersion", "");
            Version latestVersion = latestVersionString == null || latestVersionString.isEmpty() ? null : Version.parse(latestVersionString);
            if(currentVersion != null && latestVersion != null && !currentVersion.isOlderThan(latestVersion)) {
                Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: clearing stale READY state after successful update");
                this.state = 0;
                this.updateUrl = "";
                InlineUpdateController.clearCachedDownload();
                InlineUpdateController.persistState(this.state, this.updateUrl);
                UpdatePrefs.updateRequestTimestamp();
                return;
            }
            // A READY state whose APK is gone cannot install anything, so it drops back to
            // AVAILABLE (3) with the fixed URL, which lets startUpdate download again.
            String apkPath = UpdatePrefs.prefs().getString("inlineUpdateApkPath", "");
            File apkFile = TextUtils.isEmpty(apkPath) ? null : new File(apkPath);
            if(apkFile == null || !apkFile.exists()) {
                Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: READY state has no cached APK, restoring AVAILABLE");
                this.state = 3;
                this.updateUrl = "https://updates.example/apk_android";
                InlineUpdateController.persistState(3, "https://updates.example/apk_android");
            }
        }
    }

    /**
     * Path and id are read before their keys are removed. The DownloadManager entry is removed
     * first, then the file is deleted. A failed delete is only logged and both keys are removed
     * regardless, so callers end with no recorded id or path.
     */
    public static void clearCachedDownload() {
        SharedPreferences prefs = UpdatePrefs.prefs();
        String apkPath = prefs.getString("inlineUpdateApkPath", "");
        long downloadId = InlineUpdateController.getDownloadId();
        if(downloadId != -1L) {
            DownloadManager downloadManager = (DownloadManager)AppContextHolder.context.getSystemService("download");
            if(downloadManager != null) {
                downloadManager.remove(new long[]{downloadId});
            }
        }
        if(!TextUtils.isEmpty(apkPath)) {
            File apkFile = new File(apkPath);
            if(apkFile.exists() && !apkFile.delete()) {
                LogUtils.logParts("BromiteUpdater: failed to delete cached update APK \'", apkPath, "\'", "cr_BromiteInlineUpdateController");
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("inlineUpdateApkPath");
        editor.remove("inlineUpdateDownloadId");
        editor.apply();
    }

    /**
     * -1 is the sentinel for no recorded download; each caller tests for it before querying or
     * removing anything in DownloadManager.
     */
    public static long getDownloadId() {
        return UpdatePrefs.prefs().getLong("inlineUpdateDownloadId", -1L);
    }

    /**
     * The file is exposed through ContentUriHelper's URI, and the intent grants read and write
     * permission on it. FLAG_ACTIVITY_NEW_TASK is needed because callers may pass an application
     * context, such as the one the constructor uses. A missing installer activity goes to
     * Unreachable.report, while other runtime exceptions reach the caller.
     */
    public static void launchInstaller(Context context, File file) {
        Uri uri = ContentUriHelper.fromFile(file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Log.i("cr_BromiteInlineUpdateController", String.format(Locale.US, "BromiteUpdater: launching system installer for uri=\'%s\'", uri));
        try {
            context.startActivity(intent);
        }
        catch(ActivityNotFoundException exception) {
            Unreachable.report(exception, "No activity found to handle APK install intent");
        }
    }

    /**
     * State and URL are written in one editor so they are applied together; apply() is
     * asynchronous, so the disk write may lag behind the in-memory fields.
     */
    public static void persistState(int newState, String url) {
        SharedPreferences.Editor editor = UpdatePrefs.prefs().edit();
        editor.putInt("inlineUpdateState", newState);
        editor.putString("inlineUpdateUrl", url);
        editor.apply();
    }

    /**
     * Queries a single download by id. Callers treat a null cursor and an empty cursor alike, as a
     * download that no longer exists.
     */
    public static Cursor queryDownload(DownloadManager downloadManager, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(new long[]{downloadId});
        return downloadManager.query(query);
    }

    /**
     * An empty URL falls back to the fixed APK URL; startUpdate applies the same fallback inline.
     */
    public final String getUpdateUrl() {
        return TextUtils.isEmpty(this.updateUrl) ? "https://updates.example/apk_android" : this.updateUrl;
    }

    /**
     * Only the id recorded by startUpdate is handled. For example, a completion for id 42 while 17
     * is stored is logged and ignored without touching state. So is any id after
     * handleDownloadStatus has removed the stored one.
     */
    public final void onDownloadComplete(Context context, long downloadId) {
        long expectedId = InlineUpdateController.getDownloadId();
        if(downloadId == -1L || downloadId != expectedId) {
            Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: ignoring unrelated download id=" + downloadId + " expected=" + expectedId);
            return;
        }
        DownloadManager downloadManager = (DownloadManager)context.getSystemService("download");
        if(downloadManager == null) {
            Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: DownloadManager is unavailable");
            this.setState(6, this.getUpdateUrl());
            return;
        }
        Cursor cursor = InlineUpdateController.queryDownload(downloadManager, downloadId);
        try {
            if(cursor != null && cursor.moveToFirst()) {
                // The cursor is now on the download's row, which handleDownloadStatus requires.
                this.handleDownloadStatus(context, cursor);
            }
            else {
                Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: update download id=" + downloadId + " was not found");
                InlineUpdateController.clearCachedDownload();
                this.setState(6, this.getUpdateUrl());
            }
        }
        catch(Throwable throwable) {
            if(cursor != null) {
                try {
                    cursor.close();
                }
                catch(Throwable ignored) {
                }
            }
            throw throwable;
        }
        if(cursor != null) {
            cursor.close();
        }
    }

    /**
     * Expects a cursor already moved to the download's row. Statuses other than successful and
     * failed are left alone, so a pending, running or paused download keeps its state.
     */
    public final void handleDownloadStatus(Context context, Cursor cursor) {
        int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        if(status == DownloadManager.STATUS_SUCCESSFUL) {
            // Rebuilds the exact destination startUpdate chose: the external downloads directory,
            // or an inline-update folder under internal files, plus the fixed file name. The two
            // must stay in sync, or a finished download is reported missing.
            File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if(downloadDir == null) {
                downloadDir = new File(context.getFilesDir(), "inline-update");
            }
            File apkFile = new File(downloadDir, "T-Browser.apk");
            if(!apkFile.exists()) {
                Log.e("cr_BromiteInlineUpdateController", String.format(Locale.US, "BromiteUpdater: downloaded APK is missing at \'%s\'", apkFile));
                InlineUpdateController.clearCachedDownload();
                this.setState(6, this.getUpdateUrl());
                return;
            }
            String absolutePath = apkFile.getAbsolutePath();
            // The path is kept for the constructor's READY restore. The id is dropped, so a
            // repeated completion for this download no longer matches getDownloadId and is
            // ignored, and clearCachedDownload no longer removes the DownloadManager entry.
            SharedPreferences.Editor pathEditor = UpdatePrefs.prefs().edit();
            pathEditor.putString("inlineUpdateApkPath", absolutePath);
            pathEditor.apply();
            SharedPreferences.Editor idEditor = UpdatePrefs.prefs().edit();
            idEditor.remove("inlineUpdateDownloadId");
            idEditor.apply();
            // Metadata is read only for logging; an unreadable archive is logged, but installation
            // is still attempted.
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
            if(packageInfo == null) {
                LogUtils.logParts("BromiteUpdater: unable to read downloaded APK metadata for \'", apkFile.getAbsolutePath(), "\'", "cr_BromiteInlineUpdateController");
            }
            else {
                String packageName = packageInfo.packageName;
                String versionName = packageInfo.versionName;
                long versionCode = packageInfo.getLongVersionCode();
                Log.i("cr_BromiteInlineUpdateController", StringUtils.builderOf("BromiteUpdater: downloaded APK metadata package=", packageName, " versionName=", versionName, " versionCode=") + versionCode);
            }
            // A failure to start the installer is only logged; the state still becomes READY (5)
            // and the APK is kept.
            try {
                InlineUpdateController.launchInstaller(context, apkFile);
            }
            catch(RuntimeException exception) {
                Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: failed to launch system installer", exception);
            }
            this.setState(5, this.getUpdateUrl());
        }
        else if(status == DownloadManager.STATUS_FAILED) {
            // The DownloadManager reason column is only logged; the partial file and keys are
            // cleared before the move to 6.
            Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: update download failed, reason=" + cursor.getInt(cursor.getColumnIndexOrThrow("reason")));
            InlineUpdateController.clearCachedDownload();
            this.setState(6, this.getUpdateUrl());
        }
    }

    /**
     * Always persists, and hands any listener to PostTask, even when newState equals the current
     * state. statusCode is reset only on an actual change: 4 to 5 resets it, but 6 to 6 keeps it.
     */
    public final void setState(int newState, String url) {
        if(this.state != newState) {
            this.statusCode = -1;
        }
        this.state = newState;
        this.updateUrl = url;
        InlineUpdateController.persistState(newState, url);
        UpdateStateObserver observer = this.listener;
        if(observer != null) {
            PostTask.c(7, observer);
        }
    }

    /**
     * Fetches only when all of these hold: the user enabled allowInlineUpdate (off by default),
     * nothing is pending (state 0), no fetch is running, and at least 259,200,000 ms (72 hours)
     * have passed since timestampOfRequest. With no stored timestamp, the default 0 lets the first
     * check through, while a request 10 hours old returns early.
     */
    public final void maybeAutoCheck() {
        if(!UpdatePrefs.prefs().getBoolean("allowInlineUpdate", false)) {
            Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: disabled by user");
            return;
        }
        if(this.state != 0 || this.fetchInProgress) {
            return;
        }
        if(System.currentTimeMillis() - UpdatePrefs.prefs().getLong("timestampOfRequest", 0L) < 259200000L) {
            return;
        }
        UpdatePrefs.updateRequestTimestamp();
        this.fetchVersionInfo();
    }

    /**
     * Direct calls bypass maybeAutoCheck's preference, state and interval gates, but not the
     * in-progress guard.
     */
    public final void fetchVersionInfo() {
        if(this.fetchInProgress) {
            return;
        }
        VersionFileCallback callback = new VersionFileCallback();
        callback.controller = this;
        // Set before the task starts, so an overlapping call returns at once.
        this.fetchInProgress = true;
        Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: fetching version file \'https://updates.example/version_android\'");
        new VersionFetchTask(this, callback).start(TaskExecutors.DEFAULT);
    }

    /**
     * Starts or restarts the APK download. While the state is 4 and the recorded request is still
     * pending, running or paused, the call does nothing, so repeated calls do not queue
     * duplicates. A state-4 request that is gone or finished is replaced.
     */
    public final void startUpdate(FragmentActivity activity) {
        boolean active;
        boolean inProgress;
        if(this.state == 4) {
            Context context = activity.getApplicationContext();
            long downloadId = InlineUpdateController.getDownloadId();
            if(downloadId == -1L) {
                inProgress = false;
            }
            else {
                DownloadManager downloadManager = (DownloadManager)context.getSystemService("download");
                if(downloadManager == null) {
                    inProgress = false;
                }
                else {
                    Cursor cursor = InlineUpdateController.queryDownload(downloadManager, downloadId);
                    try {
                        if(cursor == null || !cursor.moveToFirst()) {
                            active = false;
                        }
                        else {
                            int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                            // Paused counts as active, like pending and running, so a paused
                            // download is never restarted here.
                            active = status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING ? true : status == DownloadManager.STATUS_PAUSED;
                        }
                    }
                    catch(Throwable throwable) {
                        try {
                            cursor.close();
                        }
                        catch(Throwable ignored) {
                        }
                        throw throwable;
                    }
                    if(cursor != null) {
                        cursor.close();
                    }
                    inProgress = active;
                }
            }
            if(inProgress) {
                Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: DownloadManager request already in progress");
                return;
            }
        }
        // Without permission to install unknown apps, the user is sent to that settings page and
        // nothing is downloaded; startUpdate must be called again once the permission is granted.
        if(!activity.getPackageManager().canRequestPackageInstalls()) {
            Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: missing install unknown apps permission, opening settings");
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivity(intent);
            }
            catch(RuntimeException exception) {
                Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: failed to open unknown apps settings", exception);
            }
            return;
        }
        Context appContext = activity.getApplicationContext();
        String url = TextUtils.isEmpty(this.updateUrl) ? "https://updates.example/apk_android" : this.updateUrl;
        // Removes any previous request and file before enqueueing, so at most one download id and
        // path are recorded at a time.
        InlineUpdateController.clearCachedDownload();
        DownloadManager downloadManager = (DownloadManager)appContext.getSystemService("download");
        if(downloadManager == null) {
            Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: DownloadManager is unavailable");
            this.setState(6, url);
            return;
        }
        // The destination must match the one handleDownloadStatus recomputes when the download
        // finishes.
        File downloadDir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(downloadDir == null) {
            downloadDir = new File(appContext.getFilesDir(), "inline-update");
        }
        File apkFile = new File(downloadDir, "T-Browser.apk");
        File parentDir = apkFile.getParentFile();
        if(parentDir != null && !parentDir.exists() && !parentDir.mkdirs()) {
            Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: failed to create update download directory");
            this.setState(6, url);
            return;
        }
        // A leftover file that cannot be deleted only produces a warning; the download is still
        // attempted.
        if(apkFile.exists() && !apkFile.delete()) {
            Log.w("cr_BromiteInlineUpdateController", String.format(Locale.US, "BromiteUpdater: failed to delete old update APK \'%s\'", apkFile));
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("T Browser update");
        request.setDescription("Downloading update");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationUri(Uri.fromFile(apkFile));
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(true);
        // Id and path are saved before setState(4), so a restore from persisted state finds the id
        // with state 4. Enqueue failures clear the cache and move to 6 instead.
        try {
            long enqueuedId = downloadManager.enqueue(request);
            Log.i("cr_BromiteInlineUpdateController", "BromiteUpdater: enqueued DownloadManager request id=" + enqueuedId + " url=\'" + url + "\'");
            SharedPreferences.Editor idEditor = UpdatePrefs.prefs().edit();
            idEditor.putLong("inlineUpdateDownloadId", enqueuedId);
            idEditor.apply();
            String absolutePath = apkFile.getAbsolutePath();
            SharedPreferences.Editor pathEditor = UpdatePrefs.prefs().edit();
            pathEditor.putString("inlineUpdateApkPath", absolutePath);
            pathEditor.apply();
            this.setState(4, url);
        }
        catch(IllegalArgumentException | SecurityException exception) {
            Log.e("cr_BromiteInlineUpdateController", "BromiteUpdater: failed to enqueue update download", exception);
            InlineUpdateController.clearCachedDownload();
            this.setState(6, url);
        }
    }
}
