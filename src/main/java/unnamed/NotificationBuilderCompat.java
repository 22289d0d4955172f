package unnamed;

import android.app.Notification;
import android.content.Context;

/**
 * Collects a notification's parts for one channel and builds it with the platform's
 * Notification.Builder. The icon and flags are set on notification directly.
 */
public final class NotificationBuilderCompat {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean silent;
    public int priority;
    public String category;

    public NotificationBuilderCompat(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) return text;
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setCategory(category);
        if (silent) {
            // A group child whose group alerts by its summary makes no sound or vibration.
            builder.setGroup(channelId).setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
