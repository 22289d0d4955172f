/*
 * Tests the notification service and menu under Robolectric against the stub server from the
 * shared example helpers. Each test starts the server and sets an access-token cookie whose JWT
 * carries this instance's random user id, and events pushed for that id are the ones the tests
 * expect to fetch. Callback-style requests are made blocking by completing a future from either
 * callback, so success values and failures can be compared alike. Parsing cases skip the network
 * and render each item as one pipe-separated line of title, text, link and icon resource name.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.NotificationSocketExample.*;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * JUnit builds a new instance for every test method, so every test runs as a fresh user.
     */
    private final String userId = UUID.randomUUID().toString();
    private final NotificationService service =
            new NotificationService(HOST, new NotificationTextFormatter(RuntimeEnvironment.getApplication()));

    @Before
    public void setUp() throws Exception {
        // The server is started before the cookie is set; the token's payload holds only the
        // user_id claim.
        startServer();
        setCookie("access_token=" + jwt(new JSONObject().put("user_id", userId)));
    }

    /**
     * Pushes one event for this user and blocks until the server logs it, so a fetch that follows
     * cannot run ahead of it. The awaited line must say zero sockets, so it only matches while no
     * socket is listening for this user.
     */
    private void add(String eventType) throws Exception {
        addNotification(userId, eventType);
        await(() -> serverOutput.contains("stub server: " + eventType + " for " + userId + " pushed to 0 socket(s)"));
    }

    /** What the request hands its callback: the result, or the failure. */
    private static Object call(Consumer<NotificationCallback> request) throws Exception {
        // Failures complete the future normally rather than exceptionally, so get returns the
        // exception as a value instead of throwing it. A request that never calls back fails the
        // test with a TimeoutException after 15 seconds.
        CompletableFuture<Object> result = new CompletableFuture<>();
        request.accept(new NotificationCallback() {
            public void onSuccess(Object value) { result.complete(value); }
            public void onFailure(Exception error) { result.complete(error); }
        });
        return result.get(15, TimeUnit.SECONDS);
    }

    /**
     * Uses the icon's resource entry name, such as ic_chat, instead of its integer id, so
     * expectations stay readable.
     */
    private static String show(NotificationItem item) {
        return item.title + " | " + item.text + " | " + item.link + " | "
                + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(item.iconRes);
    }

    private String parse(String service, String eventType, String vars) throws Exception {
        // Wraps one raw notification with the fixed id n1; the vars string may be lenient JSON
        // with unquoted keys and single quotes, which org.json accepts.
        return show(this.service.parseNotification(new JSONObject()
                .put("id", "n1").put("service", service).put("eventType", eventType).put("vars", new JSONObject(vars))));
    }

    @Test
    public void fetchListsTheUsersNewNotificationsAndMarkingReadDropsThem() throws Exception {
        add("missed_call");
        add("unread_chat");
        // The method reference fits Consumer<NotificationCallback> because fetchNotifications
        // takes only the callback.
        NotificationPage page = (NotificationPage) call(service::fetchNotifications);
        assertEquals(2, page.unreadCount);
        // Events come back newest first: unread_chat, added second, is at index 0.
        NotificationItem newest = (NotificationItem) page.items.get(0);
        assertEquals("Messenger | 2 unread chat messages | https://messenger.browser.test | ic_chat", show(newest));

        // markAsRead reports the id it marked. After that the unread count drops to 1 and only the
        // missed call is left, its text ending after "from" because no caller was given.
        assertEquals(newest.id, call(callback -> service.markAsRead(newest.id, callback)));
        page = (NotificationPage) call(service::fetchNotifications);
        assertEquals(1, page.unreadCount);
        assertEquals("Missed call from ", ((NotificationItem) page.items.get(0)).text);

        // A token that is not a JWT makes the server answer 401. That answer reaches the callback
        // as an IOException naming the full request URL with limit=30 and type=new.
        setCookie("access_token=not-a-jwt");
        assertEquals("java.io.IOException: HTTP 401 from https://notification.browser.test/users/me/notifications"
                + "?limit=30&type=new", call(service::fetchNotifications).toString());
    }

    @Test
    public void eachEventTypeHasItsTextLinkAndIcon() throws Exception {
        assertEquals("Calendar | Ann invited you to Standup | https://calendar.browser.test?event_id=r1 | ic_site_calendar",
                parse("Calendar", "invited_participant", "{inviter:Ann,event:Standup,recordId:r1}"));
        // Service names match regardless of case: lowercase calendar still gets the Calendar
        // title.
        assertEquals("Calendar | Ann declined your invitation to Demo | https://calendar.browser.test?event_id=e2 | ic_settings_gearwheel",
                parse("calendar", "accept_reject_invitation", "{inviter:Ann,event:Demo,eventId:e2}"));
        assertEquals("Storage | Bob shared a folder with you | https://storage.browser.test/list-available/r9 | ic_site_cloud",
                parse("Storage", "share", "{owner:Bob,is_folder:true,recordId:r9}"));
        assertEquals("Webinar | Cy shared a conference recording with you"
                + " | https://storage.browser.test/dashboard/storage//Conferences/s3?dir=r2 | ic_site_webinar",
                parse("Webinar", "share_s3", "{userShare:Cy,recordId:r2}"));
        // The caller is a single space, and the expected text is built from notifier and
        // channel_name rather than from caller or user.
        assertEquals("Messenger | Eve posted in ops | https://messenger.browser.test | ic_chat",
                parse("Messenger", "incoming_group_call", "{caller:' ',user:Dan,notifier:Eve,channel_name:ops}"));
        // No folder count is given, so the text shows 0 folders.
        assertEquals("Mail | Imported 5 messages and 0 folders from gmail | https://mail.browser.test | ic_site_mail",
                parse("Mail", "import_messages", "{source:gmail,newMessages:5}"));
        // An unknown service and event type fall back to the generic title, text, site link and
        // gear icon.
        assertEquals("Browser notification | You have a new notification | https://browser.test | ic_settings_gearwheel",
                parse("Billing", "renewal", "{}"));
    }

    @Test
    public void badRepliesAndItemsFallBackAsDocumented() {
        // A reply that is not JSON gives an empty page with zero unread rather than an error.
        NotificationPage page = service.parseNotifications("<html>");
        assertEquals(0, page.items.size());
        assertEquals(0, page.unreadCount);

        String item = "{id:'%s',service:Mail,eventType:unread_mail}";
        // The third item has no id. Expecting two items means it and the valid item d after it are
        // both left out. unreadCount comes from the unread field, 7, not from the item count.
        page = service.parseNotifications("{unread:7,notifications:[" + String.format(item, "a") + ","
                + String.format(item, "b") + ",{service:Mail,eventType:notice}," + String.format(item, "d") + "]}");
        assertEquals(2, page.items.size());
        assertEquals(7, page.unreadCount);
        // Without a count var the text reads 0.
        assertEquals("0 unread emails", ((NotificationItem) page.items.get(1)).text);

        // Pieces are split on semicolons and trimmed, and empty pieces vanish. A piece starting
        // with = is kept whole, so "a=1; b ;=x;;c=" gives a, b, =x, c.
        assertEquals("[a, b, =x, c]", NotificationService.parseEventKeys("a=1; b ;=x;;c="));
        assertEquals("[]", NotificationService.parseEventKeys(null));
    }

    /**
     * Relies on the row layout: the second child of each row is a column whose first child is the
     * title.
     */
    private static TextView rowTitle(NotificationsMenu menu, int index) {
        LinearLayout row = (LinearLayout) menu.container.getChildAt(index);
        return (TextView) ((LinearLayout) row.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void menuFetchesOnResumeAndOpensMarksAndDismissesARow() throws Exception {
        List<String> opened = new ArrayList<>();
        NotificationsMenu menu = openMenu(Robolectric.buildActivity(Activity.class).setup().get(), opened);
        // Waits for the badge to be hidden for a user with no notifications; the popup then holds
        // only the empty-state row.
        await(() -> menu.badgeView.getVisibility() == View.GONE);
        menu.anchorButton.performClick();
        assertEquals("No new notifications", ((TextView) menu.container.getChildAt(0)).getText().toString());
        menu.popupWindow.dismiss();

        add("unread_mail");
        add("unread_chat");
        // Reporting activity state 3 makes the menu fetch again, which the badge count of 2
        // confirms.
        menu.onActivityStateChange(menu.activity, 3);
        await(() -> "2".equals(menu.badgeView.getText().toString()));
        menu.anchorButton.performClick();
        assertTrue(menu.popupWindow.isShowing());
        assertEquals(3, menu.container.getChildCount());
        assertEquals(Color.parseColor("#202124"), rowTitle(menu, 0).getCurrentTextColor());

        // Clicking the newest row sends its link to the list passed to openMenu and discards the
        // popup. It also marks the item read, so the badge falls to 1.
        menu.container.getChildAt(0).performClick();
        assertEquals(List.of("https://messenger.browser.test"), opened);
        assertNull(menu.popupWindow);
        await(() -> "1".equals(menu.badgeView.getText().toString()));

        // Counts above 99 are shown as 99+.
        menu.unreadCount = 120;
        menu.updateBadge();
        assertEquals("99+", menu.badgeView.getText().toString());
    }

    @Test
    @Config(qualifiers = "night")
    public void darkModeRowsUseLightText() throws Exception {
        add("unread_chat");
        NotificationsMenu menu = openMenu(Robolectric.buildActivity(Activity.class).setup().get(), new ArrayList<>());
        await(() -> menu.unreadCount == 1);
        menu.anchorButton.performClick();
        // Under the night qualifier the title uses the light colour instead of the dark one
        // asserted in the light-mode test.
        assertEquals(Color.parseColor("#E8EAED"), rowTitle(menu, 0).getCurrentTextColor());
    }
}
