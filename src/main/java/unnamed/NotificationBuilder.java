package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/** Builds a web notification; a small icon left null is the browser's own, a large one is left out. */
public final class NotificationBuilder {
    public final Context context;
    public Bitmap contentIcon;
    public Bitmap statusBarIcon;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    /** The builder's own copy of an icon, so later changes to the given bitmap don't reach it. */
    public static Bitmap iconFromBitmap(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), false);
    }

    public Built build(NotificationMetadata metadata) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(statusBarIcon != null
                        ? Icon.createWithBitmap(statusBarIcon)
                        : Icon.createWithResource(context, R.drawable.ic_browser_notification));
        if (contentIcon != null) builder.setLargeIcon(contentIcon);
        return new Built(builder.build(), metadata);
    }

    /** A built notification with its metadata. */
    public static final class Built {
        public final Notification notification;
        public final NotificationMetadata metadata;

        Built(Notification notification, NotificationMetadata metadata) {
            this.notification = notification;
            this.metadata = metadata;
        }
    }
}
