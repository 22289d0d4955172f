/*
 * Robolectric tests for NotificationSocketForegroundService and its NotificationSocketManager,
 * reusing the server process and helpers of NotificationSocketExample through a static import.
 * setUp starts the server once, writes the config and sets ProfileManager.b before each test.
 * startConnected sets a cookie for this test's random user and waits until both the manager and
 * the server report the socket open. resolve and urlFor run one manager task on a handler that
 * keeps what is posted, so a test sees which follow-up a cookie leads to without opening a socket.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.NotificationSocketExample.*;

import android.app.*;
import android.content.pm.ServiceInfo;
import android.os.*;

import java.time.Duration;
import java.util.*;

import org.chromium.chrome.browser.notifications.NotificationSocketForegroundService;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationSocketServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh random id per test keeps one test's server lines from matching another's, since
     * serverOutput is shared by the whole JVM.
     */
    private final String userId = UUID.randomUUID().toString();

    @Before
    public void setUp() throws Exception {
        startServer();
        writeConfig(app);
        ProfileManager.b = true;
    }

    private ServiceController<NotificationSocketForegroundService> startConnected() throws Exception {
        setCookie("access_token=" + jwt(new JSONObject().put("user_id", userId)));
        ServiceController<NotificationSocketForegroundService> controller =
                Robolectric.buildService(NotificationSocketForegroundService.class).create().startCommand(0, 1);
        // Matching the line with "1 open" confirms this user holds a single socket.
        await(() -> controller.get().socketManager.connected
                && serverSaid("stub server: socket opened for " + userId + ", 1 open") > 0);
        return controller;
    }

    private long serverSaid(String line) {
        // Counts exact matches, so a test can wait for a line to appear a second time.
        return serverOutput.stream().filter(line::equals).count();
    }

    /** Runs the type 0 task for a manager whose handler keeps what is posted instead of running it. */
    private static Runnable resolve() {
        List<Runnable> posted = new ArrayList<>();
        SocketServiceRef serviceRef = new SocketServiceRef();
        serviceRef.target = RuntimeEnvironment.getApplication();
        NotificationSocketManager manager = new NotificationSocketManager();
        manager.serviceRef = serviceRef;
        manager.wrappedServiceRef = new SocketServiceRef();
        manager.wrappedServiceRef.target = serviceRef;
        // post and postDelayed both end in sendMessageAtTime, so overriding it keeps every posted
        // Runnable instead of queueing it.
        manager.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                return posted.add(message.getCallback());
            }
        };
        NotifSocketTask task = new NotifSocketTask(0);
        task.manager = manager;
        task.run();
        // The first posted Runnable is the follow-up; get(0) throws if the task posted nothing.
        return posted.get(0);
    }

    private static String urlFor(JSONObject payload) {
        setCookie("access_token=" + jwt(payload));
        Runnable followUp = resolve();
        // Null whenever the follow-up is not a URL task, as when the token gives no acceptable
        // user id.
        return followUp instanceof NotifSocketUrlTask ? ((NotifSocketUrlTask) followUp).url : null;
    }

    @Test
    public void startCreatesChannelsAndShowsTheForegroundNotification() {
        NotificationSocketForegroundService service =
                Robolectric.buildService(NotificationSocketForegroundService.class).create().startCommand(0, 1).get();
        // Checks both channels' importance, the fixed foreground id, and that the service
        // notification is ongoing, alerts only once and alerts by group summary.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT,
                manager.getNotificationChannel("browser_notifications").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_MIN,
                manager.getNotificationChannel("notification_socket_service").getImportance());
        assertEquals(1414680398, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("notification_socket_service", notification.getChannelId());
        assertEquals("T Browser background connection",
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Notifications are being synced",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE,
                notification.flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE));
        assertEquals(Notification.GROUP_ALERT_SUMMARY, notification.getGroupAlertBehavior());
    }

    @Test
    public void connectsAsTheCookiesUserOnceAndAgainAfterADrop() throws Exception {
        ServiceController<NotificationSocketForegroundService> controller = startConnected();
        NotificationSocketManager manager = controller.get().socketManager;

        // A second start command is expected to keep the same manager and leave its state at 2.
        controller.startCommand(0, 2);
        assertSame(manager, controller.get().socketManager);
        assertEquals(2, manager.state);

        // After the drop, reconnection waits RECONNECT_DELAY_MS of looper time, which idleFor
        // advances without a real wait. The server then prints its one-socket line for this user a
        // second time.
        manager.client.closeInBackground();
        await(() -> !manager.connected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NotificationSocketManager.RECONNECT_DELAY_MS));
        await(() -> manager.connected);
        await(() -> serverSaid("stub server: socket opened for " + userId + ", 1 open") == 2);
    }

    @Test
    public void pushedEventIsBroadcastWithItsEventType() throws Exception {
        startConnected();
        addNotification(userId, "unread_mail");
        await(() -> lastSocketEvent() != null);
        assertEquals("unread_mail", lastSocketEvent().getStringExtra("event_type"));
        // The broadcast is limited to the app's own package.
        assertEquals(app.getPackageName(), lastSocketEvent().getPackage());
    }

    @Test
    public void userIdComesFromTheListedKeysThenNestedIdsThenSub() throws Exception {
        String first = UUID.randomUUID().toString();
        String second = UUID.randomUUID().toString();
        String prefix = "wss://notification." + HOST + "/?user_id=";
        // Precedence traced: with user_id "admin", sub first and uid second, the URL uses second,
        // so "admin" is passed over and uid beats sub. A nested account.ownerId also beats sub,
        // and sub is used when nothing else matches. An "admin" sub with no other id gives no URL.
        assertEquals(prefix + second,
                urlFor(new JSONObject().put("user_id", "admin").put("sub", first).put("uid", second)));
        assertEquals(prefix + first,
                urlFor(new JSONObject().put("sub", second).put("account", new JSONObject().put("ownerId", first))));
        assertEquals(prefix + first, urlFor(new JSONObject().put("sub", first).put("name", second)));
        assertNull(urlFor(new JSONObject().put("sub", "admin").put("name", first)));
        // No log message may contain the chosen user id.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(second)));
    }

    @Test
    public void withoutAUserIdTheStartIsAbortedAndStaleTasksDoNothing() throws Exception {
        // A token under a cookie other than access_token, or a value that is not a JWT, leads to
        // another NotifSocketTask instead of a URL task.
        setCookie("session=" + jwt(new JSONObject().put("user_id", userId)));
        assertTrue(resolve() instanceof NotifSocketTask);
        setCookie("access_token=not-a-jwt");
        assertTrue(resolve() instanceof NotifSocketTask);

        NotificationSocketManager manager =
                Robolectric.buildService(NotificationSocketForegroundService.class).create().startCommand(0, 1)
                        .get().socketManager;
        // Starting with no usable user id is expected to log the abort, leave isStarted false and
        // move currentGeneration to 2.
        await(() -> ShadowLog.getLogsForTag("NotifSocketManager").stream()
                .anyMatch(log -> log.msg.equals("start() aborted: socket url is empty")));
        assertEquals(2, manager.currentGeneration);
        assertFalse(manager.isStarted);

        // A task stamped with generation 1 is behind the manager's 2; running it is expected to
        // leave currentGeneration at 2.
        NotifSocketTask stale = new NotifSocketTask(1);
        stale.manager = manager;
        stale.generation = 1;
        stale.run();
        assertEquals(2, manager.currentGeneration);
    }

    @Test
    public void stoppingClosesTheSocketAndALaterStartBuildsANewManager() throws Exception {
        ServiceController<NotificationSocketForegroundService> controller = startConnected();
        NotificationSocketForegroundService service = controller.get();
        NotificationSocketManager manager = service.socketManager;

        // onTimeout is expected to drop socketManager, set the old manager's state to 1, stop the
        // service and make the server close this user's socket.
        service.onTimeout(1, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        assertNull(service.socketManager);
        assertEquals(1, manager.state);
        assertTrue(shadowOf(service).isStoppedBySelf());
        await(() -> serverSaid("stub server: socket closed for " + userId + ", 0 open") == 1);

        // A start after the stop builds a new manager, which connects again.
        controller.startCommand(0, 2);
        assertNotSame(manager, service.socketManager);
        await(() -> service.socketManager.connected);

        // Destroy removes the foreground notification, and the server then reports its second
        // close for this user.
        controller.destroy();
        assertTrue(shadowOf(service).getNotificationShouldRemoved());
        await(() -> serverSaid("stub server: socket closed for " + userId + ", 0 open") == 2);
    }
}
