package unnamed;

import android.os.IBinder;

/** Calls a trusted web app's notification service through its binder. */
public final class NotificationsServiceProxy {
    public IBinder remote;

    public NotificationsServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
