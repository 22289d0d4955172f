package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the notification socket of NotificationSocketForegroundService connected. Its fields are
 * used on the main thread: NotifSocketTask resolves the url on a background thread and the socket
 * reads on WebSocketClient's thread, and both hand back through the handler. State 1 is
 * disconnected, 0 is starting and 2 is connected; each start is a new generation, and a task of an
 * older generation does nothing.
 */
public final class NotificationSocketManager {
    private static final String TAG = "NotifSocketManager";
    private static final Pattern UUID_PATTERN = Pattern.compile(
            "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    public static final long START_TIMEOUT_MS = 30_000;
    public static final long RETRY_DELAY_MS = 30_000;
    public static final long RECONNECT_DELAY_MS = 5_000;
    public static final long KEEP_ALIVE_INTERVAL_MS = 30_000;

    public Handler handler;
    public Context context;
    public int state;
    public boolean stopped;
    public boolean connected;
    public boolean isStarted;
    public int currentGeneration;
    public SocketServiceRef serviceRef;
    public SocketServiceRef wrappedServiceRef;
    public ForegroundServiceRef foregroundServiceRef;
    public WebSocketClient client;
    public NotificationChannelHelper channelHelper;
    public SocketTimerTask reconnectTask;
    public SocketTimerTask keepAliveTask;
    public final Runnable timeoutRunnable = this::onStartTimeout;
    // A start right after a failed one waits, so a missing cookie does not spin.
    private long startDelayMs;

    /** Starts a new generation while disconnected, resolving the socket url off the main thread. */
    public final void connect() {
        if (state != 1) return;
        state = 0;
        stopped = false;
        isStarted = false;
        NotifSocketTask task = new NotifSocketTask(0);
        task.manager = this;
        task.generation = ++currentGeneration;
        handler.postDelayed(timeoutRunnable, startDelayMs + START_TIMEOUT_MS);
        Thread thread = new Thread(task, "NotifSocketTask");
        if (startDelayMs == 0) {
            thread.start();
        } else {
            handler.postDelayed(thread::start, startDelayMs);
        }
        startDelayMs = RETRY_DELAY_MS;
    }

    private void onStartTimeout() {
        if (connected || stopped) return;
        Log.e(TAG, "Socket start timed out");
        state = 1;
        client.closeInBackground();
        connect();
    }

    final void onSocketOpen() {
        Log.e(TAG, "Socket connected");
        connected = true;
        state = 2;
        startDelayMs = 0;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(keepAliveTask, KEEP_ALIVE_INTERVAL_MS);
    }

    /** A pushed notification is handed on to the service by its eventType. */
    final void onSocketMessage(String message) {
        String eventType;
        try {
            eventType = new JSONObject(message).optString("eventType", null);
        } catch (JSONException e) {
            Log.e(TAG, "Socket message is not JSON", e);
            return;
        }
        if (TextUtils.isEmpty(eventType)) return;
        Log.e(TAG, "Socket event: " + eventType);
        foregroundServiceRef.service.sendSocketEvent(eventType);
    }

    final void onSocketClosed(String reason) {
        Log.e(TAG, "Socket closed: " + reason);
        connected = false;
        isStarted = false;
        state = 1;
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(keepAliveTask);
        handler.postDelayed(reconnectTask, RECONNECT_DELAY_MS);
    }

    public static boolean isUuidLike(String value) {
        return value != null && UUID_PATTERN.matcher(value).matches();
    }

    /** Searches nested objects for a UUID-like value under a key that ends in "id". */
    public static String findUserId(JSONObject object) {
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = object.opt(key);
            if (value instanceof JSONObject) {
                String nested = findUserId((JSONObject) value);
                if (nested != null) return nested;
            } else if (value instanceof String && key.toLowerCase().endsWith("id")
                    && isUuidLike((String) value)) {
                return (String) value;
            }
        }
        return null;
    }

    /** Keeps the first and last four characters: "1234****cdef". */
    public static String maskUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return "<empty>";
        if (userId.length() <= 8) return "****";
        return userId.substring(0, 4) + "****" + userId.substring(userId.length() - 4);
    }

    public static String maskUrl(String url) {
        if (url == null) return null;
        int start = url.indexOf("user_id=");
        if (start < 0) return url;
        start += 8;
        int end = url.indexOf('&', start);
        if (end < 0) end = url.length();
        return url.substring(0, start) + maskUserId(url.substring(start, end)) + url.substring(end);
    }
}
