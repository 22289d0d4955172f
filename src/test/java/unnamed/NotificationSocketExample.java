/*
 * Runs the notification socket service end to end under Robolectric against a separate server
 * process, printing each step: start the service, wait for its socket, push an event, open the
 * menu, stop. The static helpers are shared with NotificationSocketServiceTest. startServer
 * launches the server once per JVM and mirrors its output into serverOutput. writeConfig and
 * setCookie supply the host and access token, and await pumps the main looper while polling. run()
 * prepares the config and cookie before it starts the service.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.CookieManager;
import android.widget.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.notifications.NotificationSocketForegroundService;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * The host: does Android's and the browser's part for the socket service against the stand-in
 * server, and prints what the program does. The tests share its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSocketExample {
    /**
     * Written to config.json and used to build the cookie URL and the socket URLs the tests
     * expect.
     */
    static final String HOST = "browser.test";
    /**
     * Action of the broadcasts the service sends for pushed events; lastSocketEvent filters on it.
     */
    static final String ACTION_SOCKET_EVENT =
            "org.chromium.chrome.browser.notifications.ACTION_SOCKET_EVENT";

    /** What the stand-in server printed, line by line. */
    static final List<String> serverOutput = new CopyOnWriteArrayList<>();
    /**
     * Static and shared by every test in the JVM; non-null means the server was already started.
     */
    private static Process server;

    /** Starts the stand-in server in a process of its own, once; it stops when this JVM ends. */
    static void startServer() throws Exception {
        if (server != null) return;
        // The child runs with the test JVM's own java binary and classpath and receives the
        // stub.keystore property. stderr is merged so a single reader sees all output.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Dstub.keystore=" + System.getProperty("stub.keystore"),
                "-cp", System.getProperty("java.class.path"), "stubserver.StubServer")
                .redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Copies each line to stdout and serverOutput; on a read error it stores the exception
        // text instead.
        Thread reader = new Thread(() -> {
            try {
                for (String line = output.readLine(); line != null; line = output.readLine()) {
                    System.out.println(line);
                    serverOutput.add(line);
                }
            } catch (Exception e) {
                serverOutput.add(e.toString());
            }
        });
        // Being a daemon, the reader never keeps the JVM from exiting.
        reader.setDaemon(true);
        reader.start();
        // Returns once the ready line appears, or throws AssertionError at the await deadline.
        await(() -> serverOutput.contains("stub server: ready"));
    }

    /** Gives the server a new notification for the user, which it pushes to the user's sockets. */
    static void addNotification(String userId, String eventType) throws Exception {
        OutputStream input = server.getOutputStream();
        // One line per notification: user id, the word Messenger, the event type and a JSON body
        // with count 2. The flush hands it to the server at once.
        input.write((userId + " Messenger " + eventType + " {\"count\":2}\n").getBytes(StandardCharsets.UTF_8));
        input.flush();
    }

    /** Writes config.json where the app reads its host. */
    static void writeConfig(Context context) throws Exception {
        File externalFilesDir = context.getExternalFilesDir(null);
        // Uses the parent of the external files dir when one exists, otherwise the internal files
        // dir.
        File dir = externalFilesDir != null ? externalFilesDir.getParentFile() : context.getFilesDir();
        String json = new JSONObject().put("host", HOST).toString();
        Files.write(new File(dir, "config.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** An unsigned JWT with the given payload. */
    static String jwt(JSONObject payload) {
        // URL-safe, unpadded, unwrapped Base64, the JWT segment form. The header says alg none and
        // the third segment is literal text, so the token carries no real signature.
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), flags) + ".sig";
    }

    static void setCookie(String cookie) {
        // The cookie goes on the notification subdomain of HOST, the same host the socket URLs
        // use.
        CookieManager.getInstance().setCookie("https://notification." + HOST + "/", cookie);
    }

    /** Runs the main looper, as Android would, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 15 seconds of wall time. Before each check it idles the
        // paused main looper so posted callbacks run, and past the deadline it throws
        // AssertionError.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    static Intent lastSocketEvent() {
        // Keeps the last matching broadcast, so later events replace earlier ones; returns null
        // when none was sent.
        Intent last = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (ACTION_SOCKET_EVENT.equals(intent.getAction())) last = intent;
        }
        return last;
    }

    /** The browser's toolbar: an anchor button that shows the menu, its badge, and a presenter that keeps the links it opens. */
    static NotificationsMenu openMenu(Activity activity, List<String> opened) {
        NotificationsMenu menu = new NotificationsMenu();
        menu.activity = activity;
        menu.handler = new Handler(Looper.getMainLooper());
        menu.anchorButton = new ImageButton(activity);
        menu.badgeView = new TextView(activity);
        LinearLayout toolbar = new LinearLayout(activity);
        toolbar.addView(menu.anchorButton);
        toolbar.addView(menu.badgeView);
        activity.setContentView(toolbar);
        menu.anchorButton.setOnClickListener(v -> menu.showPopup());
        menu.notificationSource = new NotificationService(HOST, new NotificationTextFormatter(activity));
        menu.presenter = opened::add;
        // Called only after every field above is set.
        menu.onActivityStateChange(activity, 3);
        return menu;
    }

    @Test
    public void run() throws Exception {
        startServer();
        // Robolectric logs go to stdout, interleaved with the server's lines.
        ShadowLog.stream = System.out;
        writeConfig(RuntimeEnvironment.getApplication());
        String userId = UUID.randomUUID().toString();
        setCookie("access_token=" + jwt(new JSONObject().put("user_id", userId)));
        ProfileManager.b = true;

        ServiceController<NotificationSocketForegroundService> controller =
                Robolectric.buildService(NotificationSocketForegroundService.class).create().startCommand(0, 1);
        NotificationSocketForegroundService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        System.out.println("foreground notification " + shadowOf(service).getLastForegroundNotificationId()
                + " on " + notification.getChannelId() + ": "
                + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT));

        // Connected means both sides agree: the manager's flag is set and the server reports this
        // user with exactly one socket open.
        await(() -> service.socketManager.connected
                && serverOutput.contains("stub server: socket opened for " + userId + ", 1 open"));
        System.out.println("connected to notification." + HOST + " as user " + userId);

        addNotification(userId, "unread_chat");
        // Waits for the broadcast itself rather than a fixed delay, since the event arrives over
        // the socket on another thread.
        await(() -> lastSocketEvent() != null);
        System.out.println("broadcast event_type=" + lastSocketEvent().getStringExtra("event_type"));

        NotificationsMenu menu = openMenu(Robolectric.buildActivity(Activity.class).setup().get(), new ArrayList<>());
        // The badge fills asynchronously, so the click waits until it has text.
        await(() -> menu.badgeView.getText().length() > 0);
        menu.anchorButton.performClick();
        System.out.println("menu badge " + menu.badgeView.getText() + ", rows:");
        // Only even children are read as rows; each row's second child holds the title and body
        // text views.
        for (int i = 0; i < menu.container.getChildCount(); i += 2) {
            LinearLayout texts = (LinearLayout) ((LinearLayout) menu.container.getChildAt(i)).getChildAt(1);
            System.out.println("  " + ((TextView) texts.getChildAt(0)).getText() + ": "
                    + ((TextView) texts.getChildAt(1)).getText());
        }

        // Destroying the service is expected to remove its foreground notification, which the next
        // line prints.
        controller.destroy();
        System.out.println("service stopped; foreground notification removed: "
                + shadowOf(service).getNotificationShouldRemoved());
    }
}
