/*
 * Downloads the version file over HTTP on whatever executor start is given, then posts the outcome
 * to the UI-thread task queue. On success the whole body goes as UTF-8 text to the callback. On a
 * non-200 status or an I/O error, the controller's fetchInProgress is cleared so another fetch can
 * begin.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import org.chromium.base.task.PostTask;

/**
 * Fetches the version file on a background executor, then on the UI thread hands its text to the
 * callback, or on failure ends the controller's fetch.
 */
public final class VersionFetchTask implements Runnable {
    public final InlineUpdateController controller;
    public final VersionFileCallback callback;
    public String url = "https://updates.example/version_android";

    public VersionFetchTask(InlineUpdateController controller, VersionFileCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public void start(Executor executor) {
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any status other than 200, such as 304 or 404, is treated like a network failure and
            // lands in the catch below.
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + " for " + url);
            try (InputStream in = connection.getInputStream()) {
                String versionFile = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                PostTask.c(7, () -> callback.onResult(versionFile));
            }
        } catch (IOException e) {
            Log.e("cr_InlineUpdateController", "failed to fetch the version file", e);
            // On failure only the flag is cleared and the callback is not called, so the
            // controller's update state stays as it was.
            PostTask.c(7, () -> controller.fetchInProgress = false);
        }
    }
}
