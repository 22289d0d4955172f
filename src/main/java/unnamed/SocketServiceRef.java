package unnamed;

import android.content.Context;

/** Holds the socket service, or another ref that holds it, for NotificationSocketManager. */
public final class SocketServiceRef {
    public Object target;

    /** The "host" value of config.json; null when it is missing or blank. */
    public String getDomain() {
        return ProfileAvatarFetcher.readConfigValue((Context) target, "host");
    }
}
