package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls the notification server with the user's cookies, on the thread that runs it. Kind 1 gets
 * the list and parses it with the NotificationService in payload; kind 0 posts that the
 * notification whose id is in payload was read.
 */
public final class NotificationRequest implements Runnable {
    public final int kind;
    public String url;
    public Object payload;
    public NotificationCallback callback;

    public NotificationRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String cookies = CookieHelper.getCookies(url);
            if (cookies != null) connection.setRequestProperty("Cookie", cookies);
            if (kind == 0) connection.setRequestMethod("POST");
            int status = connection.getResponseCode();
            if (status / 100 != 2) throw new IOException("HTTP " + status + " from " + url);
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(kind == 1 ? ((NotificationService) payload).parseNotifications(body) : payload);
    }
}
