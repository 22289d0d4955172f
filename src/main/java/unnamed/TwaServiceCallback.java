package unnamed;

import android.os.RemoteException;

/** What to do once a trusted web app's notification service is connected, or could not be. */
public interface TwaServiceCallback {
    void onDelegationFailed();

    void postNotification(WebOrigin origin, TwaServiceConnection connection) throws RemoteException;
}
