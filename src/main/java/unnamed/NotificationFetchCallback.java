package unnamed;

import android.util.Log;

/** Hands a fetched page to the menu on its main-thread handler: items, unread count, badge, popup. */
public final class NotificationFetchCallback implements NotificationCallback {
    public NotificationsMenu menu;

    @Override
    public void onSuccess(Object result) {
        NotificationPage page = (NotificationPage) result;
        menu.handler.post(() -> {
            menu.items = page.items;
            menu.unreadCount = page.unreadCount;
            menu.updateBadge();
            menu.refreshPopup();
        });
    }

    @Override
    public void onFailure(Exception error) {
        Log.e("NotificationsMenu", "Failed to fetch notifications", error);
    }
}
