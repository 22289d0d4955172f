/*
 * Builds a notification channel from the given settings and registers it with the system
 * notification manager that the helper's context supplies.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Creates the browser's notification channels. */
public final class NotificationChannelHelper {
    public final Context context;

    public NotificationChannelHelper(Context context) {
        this.context = context;
    }

    public void createChannel(String id, String name, String description, int importance,
            boolean showBadge, boolean enableLights, boolean enableVibration, int lightColor) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        channel.setShowBadge(showBadge);
        channel.enableLights(enableLights);
        channel.setLightColor(lightColor);
        channel.enableVibration(enableVibration);
        // If a channel with this id already exists, the platform keeps it and updates only some
        // fields, such as its name and description, leaving the user's other settings in place.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
