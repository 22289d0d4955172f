/*
 * Runs one step of starting a notification socket, posted on the manager's handler. Type 0 reads
 * the access_token cookie for the service domain and decodes a user id from the token payload. It
 * then builds a wss url from the configured domain and that id and posts either a url task or a
 * type 1 task. Any other type runs only while its generation still matches the manager's and the
 * manager has not started; it then marks the start as aborted and calls connect.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.json.JSONObject;

public final class NotifSocketTask implements Runnable {
    public NotificationSocketManager manager;
    /**
     * Copy of the manager's generation when this task was made; follow-up tasks inherit it.
     */
    public int generation;
    /**
     * 0 resolves the url, and any other value runs the abort path.
     */
    public final int taskType;

    public NotifSocketTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                // Resolve the socket url from the domain and the user id in the access_token cookie
                final NotificationSocketManager manager = this.manager;
                final int taskGeneration = generation;
                // The configured domain builds the final url, while socketDomain from the wrapped
                // ref's target is used for the cookie read.
                String configuredDomain = manager.serviceRef.getDomain();
                // Cookies are read for the service's domain and the url uses the configured one;
                // both come from the service ref, so they name the same host.
                String socketDomain = ((SocketServiceRef) manager.wrappedServiceRef.target).getDomain();
                String resolvedUserId = null;

                // Each failure below logs and leaves resolvedUserId null, which later routes to
                // the type 1 task.
                if (TextUtils.isEmpty(socketDomain)) {
                    Log.e("NotifSocketManager", "Cannot resolve user id: domain is empty");
                } else if (!ProfileManager.b) {
                    Log.e("NotifSocketManager", "Cannot resolve user id: ProfileManager is not initialized yet");
                } else {
                    String cookieUrl = "https://notification." + socketDomain + "/";
                    String cookies = null;
                    boolean cookiesRead = false;
                    // cookiesRead tells a thrown read apart from an empty result, so each case
                    // gets its own log message.
                    try {
                        cookies = CookieHelper.getCookies(cookieUrl);
                        cookiesRead = true;
                    } catch (Exception e) {
                        Log.e("NotifSocketManager", "Cannot resolve user id from cookies yet", e);
                    }
                    if (cookiesRead) {
                        if (TextUtils.isEmpty(cookies)) {
                            Log.e("NotifSocketManager",
                                    "Cannot resolve user id: cookies are empty for ".concat(cookieUrl));
                        } else {
                            // Find the access_token cookie
                            String accessToken = null;
                            // Entries are split on ';' and trimmed, and the first access_token
                            // entry wins. substring(13) drops the 13-character "access_token="
                            // prefix, so " access_token=abc.def.ghi" gives "abc.def.ghi".
                            for (String cookie : cookies.split(";")) {
                                String trimmed = cookie.trim();
                                if (trimmed.startsWith("access_token=")) {
                                    accessToken = trimmed.substring(13);
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(accessToken)) {
                                Log.e("NotifSocketManager", "Cannot resolve user id: access_token cookie not found");
                            } else {
                                Log.e("NotifSocketManager", "Resolved access_token cookie for socket domain");
                                String decodedUserId;
                                try {
                                    // Decode the JWT payload (second part, base64url without padding)
                                    String[] tokenParts = accessToken.split("\\.");
                                    // Needs at least two dot-separated parts and a non-empty
                                    // second part; "a.b" passes, while "a" and "a..c" fail.
                                    if (tokenParts.length >= 2 && !TextUtils.isEmpty(tokenParts[1])) {
                                        String payload = tokenParts[1];
                                        // Padding is restored to a multiple of four, so a
                                        // 22-character payload gets "==" added.
                                        int remainder = payload.length() % 4;
                                        // A remainder of 3 adds one "=", for example for a
                                        // 23-character payload.
                                        byte[] bytes = Base64.decode(
                                                remainder != 0 ? payload.concat("====".substring(remainder)) : payload,
                                                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                                        JSONObject object = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                                        // Keys are tried in order, and the first whose value
                                        // isUuidLike accepts wins; if none passes, findUserId
                                        // searches the whole object.
                                        String[] keys = {"user_id", "userId", "uid", "uuid", "id", "profileId",
                                                "personId", "accountId"};
                                        decodedUserId = null;
                                        boolean found = false;
                                        for (String key : keys) {
                                            decodedUserId = object.optString(key, null);
                                            if (NotificationSocketManager.isUuidLike(decodedUserId)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) {
                                            decodedUserId = NotificationSocketManager.findUserId(object);
                                        }
                                        // If that search gives nothing, "sub" is tried last and is
                                        // kept only if it looks like a UUID.
                                        if (TextUtils.isEmpty(decodedUserId)) {
                                            decodedUserId = object.optString("sub", null);
                                            if (!NotificationSocketManager.isUuidLike(decodedUserId)) {
                                                Log.e("NotifSocketManager",
                                                        "JWT payload does not contain UUID-like user id");
                                                Log.e("NotifSocketManager", "JWT payload keys: " + object.keys());
                                                decodedUserId = null;
                                            }
                                        }
                                    } else {
                                        Log.e("NotifSocketManager", "JWT payload is missing");
                                        decodedUserId = null;
                                    }
                                } catch (Exception e1) {
                                    Log.e("NotifSocketManager", "Failed to decode user id from access_token", e1);
                                    decodedUserId = null;
                                }
                                if (!TextUtils.isEmpty(decodedUserId)) {
                                    // The id appears in the logs only through maskUserId, while
                                    // the raw value goes into resolvedUserId.
                                    Log.e("NotifSocketManager", "Decoded socket userId from JWT: "
                                            .concat(NotificationSocketManager.maskUserId(decodedUserId)));
                                    Log.e("NotifSocketManager", "Decoded socket userId from JWT: "
                                            + NotificationSocketManager.maskUserId(decodedUserId));
                                    resolvedUserId = decodedUserId;
                                } else {
                                    Log.e("NotifSocketManager", "Cannot resolve user id from access_token payload");
                                }
                            }
                        }
                    }
                }

                Log.e("NotifSocketManager", "Resolved socket domain: " + configuredDomain);
                Log.e("NotifSocketManager", "Resolved socket userId: "
                        .concat(NotificationSocketManager.maskUserId(resolvedUserId)));

                String socketUrl = null;
                // The url needs both a domain and an id; it joins the notification host for the
                // domain with a user_id query carrying the id.
                if (TextUtils.isEmpty(configuredDomain)) {
                    Log.e("NotifSocketManager", "Domain is empty");
                } else if (TextUtils.isEmpty(resolvedUserId)) {
                    Log.e("NotifSocketManager", "UserId is empty");
                } else {
                    // Build WS url from domain + userId
                    socketUrl = "wss://notification." + configuredDomain + "/?user_id=" + resolvedUserId;
                    Log.e("NotifSocketManager", "Built socket url: "
                            .concat(NotificationSocketManager.maskUrl(socketUrl)));
                }

                // With no url, a type 1 task runs the abort path; otherwise a type 2 task carries
                // the url. Both get the same manager and generation.
                if (TextUtils.isEmpty(socketUrl)) {
                    NotifSocketTask retryTask = new NotifSocketTask(1);
                    retryTask.manager = manager;
                    retryTask.generation = taskGeneration;
                    manager.handler.post(retryTask);
                } else {
                    NotifSocketUrlTask urlTask = new NotifSocketUrlTask(2);
                    urlTask.manager = manager;
                    urlTask.generation = taskGeneration;
                    urlTask.url = socketUrl;
                    manager.handler.post(urlTask);
                }
                break;
            }
            default: {
                // Abort the start when no socket url could be built
                NotificationSocketManager manager = this.manager;
                // A task from an older generation does nothing, and the abort is also skipped once
                // the manager has started.
                if (generation == manager.currentGeneration) {
                    if (manager.isStarted) return;
                    Log.e("NotifSocketManager", "start() aborted: socket url is empty");
                    // Sets state 1, removes the pending timeout and then calls connect.
                    manager.state = 1;
                    manager.handler.removeCallbacks(manager.timeoutRunnable);
                    manager.connect();
                }
                break;
            }
        }
    }
}
