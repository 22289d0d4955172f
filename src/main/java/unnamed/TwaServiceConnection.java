package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/** A connection to a trusted web app's notification service; service is its TrustedServiceWrapper. */
public final class TwaServiceConnection {
    public Object service;

    /** Asks the service (transaction 6) whether the app's notifications on the channel are enabled. */
    public boolean areNotificationsEnabled(String channel) throws RemoteException {
        Bundle args = new Bundle();
        args.putString("android.support.customtabs.trusted.CHANNEL_NAME", channel);
        NotificationsServiceProxy proxy = (NotificationsServiceProxy) ((TrustedServiceWrapper) service).serviceProxy;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(NotificationsServiceStub.DESCRIPTOR);
            data.writeTypedObject(args, 0);
            if (!proxy.remote.transact(6, data, reply, 0)) {
                throw new RemoteException("Method areNotificationsEnabled is unimplemented.");
            }
            reply.readException();
            Bundle result = reply.readTypedObject(Bundle.CREATOR);
            return result.getBoolean("android.support.customtabs.trusted.NOTIFICATION_SUCCESS");
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
