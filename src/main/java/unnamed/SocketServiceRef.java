package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/** Holds the socket service, or another ref that holds it, for NotificationSocketManager. */
public final class SocketServiceRef {
    public Object target;

    /**
     * The "host" value of config.json, where ProfileAvatarFetcher.readConfigValue looks for it: one
     * level above the external files dir, else in the files dir. Null when it is missing or blank.
     */
    public String getDomain() {
        Context context = (Context) target;
        File externalFilesDir = context.getExternalFilesDir(null);
        File configDir = externalFilesDir != null ? externalFilesDir.getParentFile() : null;
        if (configDir == null) configDir = context.getFilesDir();
        try {
            byte[] json = Files.readAllBytes(new File(configDir, "config.json").toPath());
            String host = new JSONObject(new String(json, StandardCharsets.UTF_8)).optString("host", "").trim();
            return host.isEmpty() ? null : host;
        } catch (IOException | JSONException e) {
            Log.w("NotifSocketManager", "Failed to read host from config.json", e);
            return null;
        }
    }
}
