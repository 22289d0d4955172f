/*
 * Robolectric tests that drive binder and parcel paths by hand. A fake app-side Binder answers the
 * notification transactions. Hand-written parcels feed the location stubs, and payload and proto
 * messages are round-tripped or probed through their dispatch codes. Each test sets its subject's
 * fields directly instead of binding real services. JUnit builds a new instance per test, so the
 * shared heard list starts empty in each one.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.*;

import com.google.android.gms.iid.MessengerCompat;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IpcDataTest {
    /**
     * Prefix joined to each bundle key that the fake service writes and the assertions read, as in
     * TRUSTED + "PLATFORM_TAG".
     */
    private static final String TRUSTED = "android.support.customtabs.trusted.";
    /**
     * Listeners and the recorder append here in call order; assertions compare the whole list, so
     * an extra or reordered callback fails the test.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * Answers raw transactions by code: code 4 replies with an int, code 7 with a bundle holding a
     * 4x4 bitmap, and any other code with a bundle whose success key depends on enabled (code 6)
     * or succeed (all others). Code 2 also keeps the bundle it was sent.
     */
    private static final class AppService extends Binder {
        /**
         * Both start true; the test flips them between posts to reach the refusal and failure
         * branches.
         */
        boolean enabled = true, succeed = true;
        Bundle posted;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws when the parcel was not written under NotificationsServiceStub.DESCRIPTOR, so
            // a proxy using another interface token fails here rather than misreading the data.
            data.enforceInterface(NotificationsServiceStub.DESCRIPTOR);
            // The no-exception header goes first because the reading side calls readException
            // before it reads the result.
            reply.writeNoException();
            Bundle result = new Bundle();
            if (code == 4) {
                // With succeed false this reply is -1 instead of 5, and no bundle follows.
                reply.writeInt(succeed ? 5 : -1);
                return true;
            } else if (code == 7) {
                result.putParcelable(TRUSTED + "SMALL_ICON_BITMAP", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            } else {
                // Only code 2 stores its argument; the test reads the posted notification bundle
                // back from this field.
                if (code == 2) posted = data.readTypedObject(Bundle.CREATOR);
                // When the chosen flag is false the bundle goes back without the success key.
                if (code == 6 ? enabled : succeed) result.putBoolean(TRUSTED + "NOTIFICATION_SUCCESS", true);
            }
            // writeTypedObject puts a non-null marker before the bundle, which is the layout
            // readTypedObject expects.
            reply.writeTypedObject(result, 0);
            return true;
        }
    }

    private TwaNotificationDelegate post(AppService service) throws RemoteException {
        TwaServiceConnection connection = new TwaServiceConnection();
        TrustedServiceWrapper wrapper = new TrustedServiceWrapper();
        wrapper.componentName = new ComponentName("com.example.twa", "Notifications");
        wrapper.serviceProxy = new NotificationsServiceProxy(service);
        connection.service = wrapper;
        TwaNotificationDelegate delegate = new TwaNotificationDelegate();
        delegate.channelName = "News";
        delegate.platformTag = "tag-1";
        delegate.builder = new NotificationBuilder(RuntimeEnvironment.getApplication());
        // Records only the type argument, so heard holds numeric event types rather than
        // notifications.
        delegate.recorder = (type, notification) -> heard.add(type);
        delegate.postNotification(new WebOrigin("https://example.com"), connection);
        return delegate;
    }

    @Test
    public void twaNotificationIsPostedThroughTheAppsServiceOrRefused() throws Exception {
        AppService service = new AppService();
        post(service);
        // The first post reaches code 2 carrying the delegate's tag and channel, and PLATFORM_ID
        // is expected to be -1.
        assertEquals("tag-1 -1 News", service.posted.getString(TRUSTED + "PLATFORM_TAG") + " " + service.posted.getInt(TRUSTED + "PLATFORM_ID") + " " + service.posted.getString(TRUSTED + "CHANNEL_NAME"));
        // With enabled false the code 6 answer lacks the success key. That post is expected to
        // leave a setting keyed by the origin and 6 whose value is the service package and 2.
        service.enabled = false;
        post(service);
        assertEquals("com.example.twa 2", WebappPermissionStore.SETTINGS.get("https://example.com 6"));
        service.enabled = true;
        // With succeed false the post is expected to throw. The last bundle stored through code 2
        // still carries the browser notification icon as its small icon.
        service.succeed = false;
        assertThrows(IllegalStateException.class, () -> post(service));
        assertEquals(R.drawable.ic_browser_notification, service.posted.<android.app.Notification>getParcelable(TRUSTED + "NOTIFICATION").getSmallIcon().getResId());
        // Across all three posts the recorder is expected to fire once, with type 14.
        assertEquals(List.of(14), heard);
    }

    @Test
    public void messengerSendsQueuedRequestsAndReportsFailures() throws Exception {
        List<Message> sent = new ArrayList<>();
        qfj manager = new qfj();
        ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1);
        manager.w = new qfj.Client(RuntimeEnvironment.getApplication(), timer);
        manager.r = 2;
        manager.t = new wqj();
        // Each message is copied with Message.obtain because the looper recycles the original
        // after dispatch.
        manager.t.a = new Messenger(new Handler(Looper.getMainLooper(), m -> sent.add(Message.obtain(m))));
        dwh first = new dwh(7, 3, new Bundle());
        manager.u.add(first);
        MessageSenderRunnable sender = new MessageSenderRunnable();
        sender.connection = manager;
        sender.run();
        // The paused Robolectric main looper delivers the sent message only when idled.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        Message message = sent.get(0);
        // dwh(7, 3, ...) is expected to arrive with what 3 and arg1 7, and with the package name
        // under "pkg".
        assertEquals(List.of(3, 7, "org.chromium.chrome"), List.of(message.what, message.arg1, message.getData().getString("pkg")));
        // The sent request is expected under key 7 in v, and the single-thread timer is expected
        // to hold a task due in about 30 seconds (delta 1).
        assertSame(first, manager.v.get(7));
        assertEquals(30, ((ScheduledFuture<?>) timer.getQueue().peek()).getDelay(TimeUnit.SECONDS), 1);

        // With a cleared, the next send can only go through b, whose binder throws
        // DeadObjectException on every transaction.
        manager.t.a = null;
        manager.t.b = new MessengerCompat(new Messenger(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
                throw new DeadObjectException("peer gone");
            }
        }));
        manager.u.add(new dwh(8, 3, null));
        sender.run();
        // After the failed send, r is expected to be 4. The earlier request first, still held in
        // v, is expected to carry the exception's message.
        assertEquals(List.of(4, "peer gone"), List.of(manager.r, first.failure));
    }

    /**
     * Writes a parcel the way an AIDL proxy would: the interface token, then for each value a
     * non-null marker 1 followed by its fields. It returns transact's result and rethrows any
     * exception that the reply carries.
     */
    private static boolean call(Binder binder, String descriptor, int code, Parcelable... values) throws Exception {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (Parcelable value : values) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
        boolean handled = binder.transact(code, data, reply, 0);
        reply.readException();
        return handled;
    }

    @Test
    public void locationBindersDispatchWhatTheyRead() throws Exception {
        LocationServiceStub service = new LocationServiceStub("listener");
        ListenerDispatcher<LocationUpdatesListener> dispatcher = new ListenerDispatcher<>(new LocationUpdatesListener() {
            public void onLocationChanged(Location location) { heard.add(location.getLatitude()); }
            public void onStopRequested(LocationCallbackBinder binder) { heard.add(binder); }
        });
        service.eventHub = () -> dispatcher;
        Location where = new Location("gps");
        where.setLatitude(48.5);
        // Code 1 reads one Location and code 2 reads nothing; code 3 is not handled, so transact
        // reports false.
        assertTrue(call(service, "listener", 1, where) && call(service, "listener", 2));
        assertFalse(call(service, "listener", 3));
        // A second, unread location in the parcel is expected to make the stub throw
        // BadParcelableException.
        assertThrows(BadParcelableException.class, () -> call(service, "listener", 1, where, where));

        LocationCallbackStub callback = new LocationCallbackStub("callback");
        w18 holder = new w18(new w18.Listener() {
            public void onLocationResult(LocationResult result) { heard.add(result.getLocations().get(0).getLatitude()); }
            public void onLocationAvailability(LocationAvailability availability) { heard.add(availability.isLocationAvailable()); }
            public void onRemoved(qkj removed) { heard.add(removed); }
        });
        callback.holder = () -> holder;
        assertTrue(call(callback, "callback", 1, new LocationResult(List.of(where))));
        assertTrue(call(callback, "callback", 2, new LocationAvailability(true)) && call(callback, "callback", 3));
        assertFalse(call(callback, "callback", 4));
        // Order traced: latitude from code 1, the service itself passed to onStopRequested by code
        // 2, then the result latitude, the availability flag, and the callback stub passed to
        // onRemoved.
        assertEquals(List.of(48.5, service, 48.5, true, callback), heard);
    }

    @Test
    public void playServicesGlue() {
        ol2 settings = new ol2();
        // The factory is expected to return an n4j client that holds service id 161 and the same
        // settings object it was given.
        com.google.android.gms.common.internal.a client = new GmsClientFactory().a(
                RuntimeEnvironment.getApplication(), Looper.getMainLooper(), settings, null, new ba6() {}, new ca6() {});
        assertEquals(List.of(n4j.class, 161, settings), List.of(client.getClass(), client.serviceId, client.settings));
        TokenizationCancelTask task = new TokenizationCancelTask();
        // The supplier throws, and run is expected to log that RemoteException under tag lpi
        // instead of letting it escape.
        task.service = () -> { throw new RemoteException("service gone"); };
        task.run();
        assertEquals("service gone", ShadowLog.getLogsForTag("lpi").get(0).throwable.getMessage());
    }

    @Test
    public void wireFormats() {
        // The label has non-ASCII characters and value is empty; both must come back unchanged. A
        // null detail makes serialize throw, and parseFrom rejects a fresh 16-byte buffer.
        StructPayload payload = new StructPayload(32);
        payload.label = "Größe";
        payload.value = "";
        payload.detail = "d";
        StructPayload read = StructPayload.parseFrom(new jv3(payload.serialize()));
        assertEquals(List.of("Größe", "", "d"), List.of(read.label, read.value, read.detail));
        payload.detail = null;
        assertThrows(IllegalArgumentException.class, payload::serialize);
        assertThrows(IllegalArgumentException.class, () -> StructPayload.parseFrom(new jv3(java.nio.ByteBuffer.allocate(16))));

        // Probes dispatch codes on both message types. Code 6 returns the default instance
        // registered in DEFAULT_INSTANCES, and 1 returns byte 1. Code 3 returns info pointing at
        // that same default, 5 returns a builder over an instance of the same class, and 7 with a
        // null argument throws NullPointerException.
        for (ProtoMessageBase message : new ProtoMessageBase[] {new ConfigMessage(), new TimeRangeMessage()}) {
            Object defaults = message.dynamicMethod(6, null);
            assertSame(defaults, ProtoMessageBase.DEFAULT_INSTANCES.get(message.getClass()));
            assertEquals((byte) 1, message.dynamicMethod(1, null));
            assertSame(defaults, ((ProtoMessageBase.MessageInfo) message.dynamicMethod(3, null)).defaultInstance);
            assertSame(message.getClass(), ((ProtoBuilder) message.dynamicMethod(5, null)).instance.getClass());
            assertThrows(NullPointerException.class, () -> message.dynamicMethod(7, null));
        }
        // Both encoders reject a null value with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ErrorCodeThrower.INSTANCE.encode(1, null));
        assertThrows(IllegalArgumentException.class, () -> ConfidenceHandler.INSTANCE.encode("a", null));
    }

    @Test
    public void displayModesComeFromTheirBundlesAndRouteKeys() {
        Bundle bundle = new Bundle();
        // STICKY and CUTOUT_MODE stay set throughout while only ID changes, so each mode class
        // reads from the same bundle.
        String modes = "", key = "androidx.browser.trusted.displaymode.KEY_";
        bundle.putBoolean(key + "STICKY", true);
        bundle.putInt(key + "CUTOUT_MODE", 3);
        // IDs 2 to 5 give the four listed classes in that order; ID 1 gives the sticky cutout
        // mode, which takes sticky and cutoutMode 3 from the other two keys.
        for (int id : new int[] {2, 3, 4, 5}) {
            bundle.putInt(key + "ID", id);
            modes += TrustedDisplayMode.fromBundle(bundle).getClass().getSimpleName() + " ";
        }
        assertEquals("StandaloneDisplayMode FullscreenDisplayMode BrowserDisplayMode ImmersiveDisplayMode ", modes);
        bundle.putInt(key + "ID", 1);
        TrustedDisplayMode.StickyCutoutDisplayMode mode = (TrustedDisplayMode.StickyCutoutDisplayMode) TrustedDisplayMode.fromBundle(bundle);
        assertTrue(mode.sticky && mode.cutoutMode == 3);
        // The third constructor argument leads the key: ("a", "b", "s") becomes route:s/a/b.
        assertEquals("route:s/a/b", new RouteKey("a", "b", "s").routeKey);
    }
}
