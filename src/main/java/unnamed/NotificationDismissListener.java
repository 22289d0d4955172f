package unnamed;

import android.widget.PopupWindow;

/** Lets go of the menu's popup once it is dismissed; the next click on the anchor builds a new one. */
public final class NotificationDismissListener implements PopupWindow.OnDismissListener {
    public NotificationsMenu menu;

    @Override
    public void onDismiss() {
        menu.popupWindow = null;
        menu.container = null;
    }
}
