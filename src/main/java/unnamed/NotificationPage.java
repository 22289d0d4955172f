package unnamed;

import java.util.ArrayList;

/** One reply of the notification server: its items and the user's unread count. */
public final class NotificationPage {
    public ArrayList items;
    public int unreadCount;
}
