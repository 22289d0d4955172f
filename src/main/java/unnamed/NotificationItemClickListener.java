package unnamed;

import android.util.Log;
import android.view.View;

/**
 * A click on a row opens the item's link, marks it read and dismisses the popup; once the server
 * has marked it, the menu fetches again so the list and badge drop it.
 */
public final class NotificationItemClickListener implements View.OnClickListener, NotificationCallback {
    public NotificationsMenu menu;
    public NotificationItem item;

    @Override
    public void onClick(View view) {
        menu.presenter.openLink(item.link);
        menu.notificationSource.markAsRead(item.id, this);
        menu.popupWindow.dismiss();
    }

    @Override
    public void onSuccess(Object result) {
        menu.fetchNotifications();
    }

    @Override
    public void onFailure(Exception error) {
        Log.e("NotificationsMenu", "Failed to mark notification " + item.id + " read", error);
    }
}
