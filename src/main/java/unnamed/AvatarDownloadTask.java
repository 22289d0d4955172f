package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads the avatar reply on its own thread, sending the cookies that fetchAccessToken gives,
 * and hands the reply, or the exception that stopped it, to the listener.
 */
public final class AvatarDownloadTask implements Runnable {
    public ProfileAvatarFetcher fetcher;
    public AvatarFetchListener listener;
    public String url;

    @Override
    public void run() {
        Object result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String cookies = fetcher.fetchAccessToken();
            if (cookies != null) connection.setRequestProperty("Cookie", cookies);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IllegalStateException("HTTP " + code + " for avatar request");
            }
            try (InputStream in = connection.getInputStream()) {
                result = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            result = e;
        }
        listener.onResult(result);
    }
}
