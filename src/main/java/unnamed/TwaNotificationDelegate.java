/*
 * Hands a web notification to the connected client app over its Binder notification service
 * instead of showing it locally. postNotification first asks the client whether the channel is
 * enabled; if not, it records that against the origin and the client's package and stops.
 * Otherwise any missing icon is filled from the client's small icon, and the notification is built
 * and sent with its tag, a platform id of -1 and the channel name. The recorder is called only
 * when the client confirms success.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

public final class TwaNotificationDelegate implements TwaServiceCallback {
    public String channelName;
    public NotificationBuilder builder;
    public String platformTag;
    public NotificationRecorder recorder;

    @Override
    public final void onDelegationFailed() {
        Log.w("cr_TWAClient", "Unable to delegate notification.");
    }

    @Override
    public final void postNotification(WebOrigin origin, TwaServiceConnection connection) throws RemoteException {
        String tag = this.platformTag;
        NotificationBuilder builder = this.builder;
        String channel = this.channelName;
        boolean enabled = connection.areNotificationsEnabled(channel);
        TrustedServiceWrapper service = (TrustedServiceWrapper)connection.service;
        // The disabled result goes to WebappPermissionStore for this origin and the client package
        // name; no notification is built.
        if(!enabled) {
            WebappPermissionStore.update(origin, service.componentName.getPackageName(), 6, 2);
            return;
        }
        Bitmap contentIcon = builder.contentIcon;
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        String descriptor = NotificationsServiceStub.DESCRIPTOR;
        // The client's icon is fetched only if at least one builder icon is unset.
        if(contentIcon == null || builder.statusBarIcon == null) {
            NotificationsServiceProxy proxy = (NotificationsServiceProxy)service.serviceProxy;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            int smallIconId;
            // Each call follows the Binder proxy pattern: interface token, transact, readException
            // to rethrow a remote error, then read the result. A false transact means the client
            // lacks the method and becomes a RemoteException, and both parcels are recycled in
            // finally whatever happens.
            try {
                data.writeInterfaceToken(descriptor);
                if(!proxy.remote.transact(4, data, reply, 0)) {
                    throw new RemoteException("Method getSmallIconId is unimplemented.");
                }
                reply.readException();
                smallIconId = reply.readInt();
            }
            finally {
                reply.recycle();
                data.recycle();
            }
            // -1 means the client has no small icon, so both fields stay as they were and the
            // notification is built with whatever icons it already has.
            if(smallIconId != -1) {
                NotificationsServiceProxy iconProxy = (NotificationsServiceProxy)service.serviceProxy;
                Parcel iconData = Parcel.obtain();
                Parcel iconReply = Parcel.obtain();
                Bundle iconBundle;
                try {
                    iconData.writeInterfaceToken(descriptor);
                    if(!iconProxy.remote.transact(7, iconData, iconReply, 0)) {
                        throw new RemoteException("Method getSmallIconBitmap is unimplemented.");
                    }
                    iconReply.readException();
                    iconBundle = iconReply.readTypedObject(creator);
                }
                finally {
                    iconReply.recycle();
                    iconData.recycle();
                }
                Bitmap smallIcon = (Bitmap)iconBundle.getParcelable("android.support.customtabs.trusted.SMALL_ICON_BITMAP");
                // Only unset icons are filled, so an icon the builder already had is kept. For
                // example, with a content icon but no status bar icon, only the status bar icon
                // comes from the client bitmap.
                if(builder.statusBarIcon == null) {
                    builder.statusBarIcon = NotificationBuilder.iconFromBitmap(smallIcon);
                }
                if(builder.contentIcon == null) {
                    builder.contentIcon = NotificationBuilder.iconFromBitmap(smallIcon);
                }
            }
        }
        // The metadata uses the same tag and the same id of -1 that are sent to the client below.
        Notification notification = builder.build(new NotificationMetadata(14, -1, tag)).notification;
        Bundle args = new Bundle();
        args.putString("android.support.customtabs.trusted.PLATFORM_TAG", tag);
        args.putInt("android.support.customtabs.trusted.PLATFORM_ID", -1);
        args.putParcelable("android.support.customtabs.trusted.NOTIFICATION", notification);
        args.putString("android.support.customtabs.trusted.CHANNEL_NAME", channel);
        NotificationsServiceProxy notifyProxy = (NotificationsServiceProxy)service.serviceProxy;
        Parcel notifyData = Parcel.obtain();
        Parcel notifyReply = Parcel.obtain();
        Bundle result;
        try {
            notifyData.writeInterfaceToken(descriptor);
            notifyData.writeTypedObject(args, 0);
            if(!notifyProxy.remote.transact(2, notifyData, notifyReply, 0)) {
                throw new RemoteException("Method notifyNotificationWithChannel is unimplemented.");
            }
            notifyReply.readException();
            result = notifyReply.readTypedObject(creator);
        }
        finally {
            notifyReply.recycle();
            notifyData.recycle();
        }
        // The reply must contain the success key: true records the notification as shown, false
        // returns without recording, and a missing key goes to IllegalStateHandler.fail.
        if(result.containsKey("android.support.customtabs.trusted.NOTIFICATION_SUCCESS")) {
            if(result.getBoolean("android.support.customtabs.trusted.NOTIFICATION_SUCCESS")) {
                this.recorder.onNotificationShown(14, notification);
            }
            return;
        }
        IllegalStateHandler.fail("Bundle must contain android.support.customtabs.trusted.NOTIFICATION_SUCCESS");
    }
}
