package unnamed;

import android.app.Notification;

/** Records each notification shown, by its type. */
public interface NotificationRecorder {
    void onNotificationShown(int type, Notification notification);
}
