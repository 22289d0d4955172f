/*
 * Runs the notification socket as a foreground service. Each start command makes sure both
 * notification channels exist and posts a silent, minimum-priority ongoing notification. It then
 * promotes the service to foreground with the data-sync type. Next it creates one
 * NotificationSocketManager on first use, wiring it to a main-thread handler, two timer tasks and
 * a WebSocketClient, and asks it to connect while it is in state 1. Destruction and foreground
 * timeout both tear the manager down through stopSocketManager.
 */
package org.chromium.chrome.browser.notifications;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;

import unnamed.ForegroundServiceRef;
import unnamed.NotificationBuilderCompat;
import unnamed.NotificationChannelHelper;
import unnamed.NotificationSocketManager;
import unnamed.SocketServiceRef;
import unnamed.SocketTimerTask;
import unnamed.WebSocketClient;

public class NotificationSocketForegroundService extends Service {
    public static final int DEFAULT_VALUE;

    public NotificationSocketManager socketManager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The broadcast is restricted to this app's own package with setPackage, and the event name
     * travels in the "event_type" extra.
     */
    public final void sendSocketEvent(String eventType) {
        Intent broadcast = new Intent("org.chromium.chrome.browser.notifications.ACTION_SOCKET_EVENT");
        broadcast.setPackage(getPackageName());
        broadcast.putExtra("event_type", eventType);
        sendBroadcast(broadcast);
    }

    public final void stopSocketManager() {
        // The field is cleared before shutdown, so the next start command builds a fresh manager,
        // and a second call finds null and does nothing.
        NotificationSocketManager mgr = this.socketManager;
        this.socketManager = null;
        if (mgr != null) {
            Log.e("NotifSocketManager", "Stopping socket manager");
            mgr.stopped = true;
            mgr.connected = false;
            mgr.currentGeneration++;
            Handler handler = mgr.handler;
            // Both pending tasks are removed from the main-thread handler so neither a reconnect
            // nor a keep-alive fires after stopping.
            handler.removeCallbacks(mgr.reconnectTask);
            handler.removeCallbacks(mgr.keepAliveTask);
            // A failure while closing is logged and swallowed so the state reset below still
            // happens.
            try {
                mgr.client.closeInBackground();
            } catch (Exception e) {
                Log.e("NotifSocketManager", "Error while disconnecting socket", e);
            }
            mgr.state = 1;
        }
    }

    @Override
    public final IBinder onBind(Intent arg0) {
        // Returning null means the service cannot be bound and is only driven through start
        // commands.
        return null;
    }

    @Override
    public final void onDestroy() {
        // The socket is stopped before the foreground notification is removed.
        stopSocketManager();
        try {
            // STOP_FOREGROUND_REMOVE also dismisses the notification, and catching the exception
            // here lets super.onDestroy still run.
            stopForeground(STOP_FOREGROUND_REMOVE);
        } catch (NullPointerException e) {
            Log.e("cr_ForegroundService", "Failed to stop foreground service, ", e);
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        final Context appContext = getApplicationContext();

        // Create both T Browser notification channels:
        //
        // 1. "browser_notifications" — IMPORTANCE_DEFAULT, for notifications from the services.
        //
        // 2. "notification_socket_service" — IMPORTANCE_MIN, for the foreground service
        //    notification.
        NotificationChannelHelper channelHelper = new NotificationChannelHelper(appContext);
        // Channels are recreated on every start command, not only the first.
        channelHelper.createChannel("browser_notifications",
            "T Browser notifications", "Notifications from T Browser services",
            NotificationManager.IMPORTANCE_DEFAULT, true, true, true, android.graphics.Color.BLUE);

        channelHelper.createChannel("notification_socket_service",
            "T Browser background connection",
            "Keeps the notification socket connected in background",
            NotificationManager.IMPORTANCE_MIN, false, false, false, 0);

        // Build the notification shown while the foreground service runs.
        final String FOREGROUND_SERVICE_CHANNEL_ID = "notification_socket_service";
        // A fixed ID means repeated start commands replace the same notification instead of adding
        // new ones.
        final int NOTIFICATION_ID = 1414680398;

        NotificationBuilderCompat builder =
            new NotificationBuilderCompat(channelHelper.context, FOREGROUND_SERVICE_CHANNEL_ID);
        builder.notification.icon = android.R.drawable.ic_dialog_info;
        builder.contentTitle =
            NotificationBuilderCompat.limitCharSequenceLength("T Browser background connection");
        builder.contentText =
            NotificationBuilderCompat.limitCharSequenceLength("Notifications are being synced");
        // The ongoing flag keeps the notification from being swiped away, and only-alert-once
        // stops later updates from alerting again.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.silent = true;
        builder.priority = Notification.PRIORITY_MIN;
        builder.category = Notification.CATEGORY_SERVICE;
        Notification fgsNotification = builder.build();

        // When build returns null, foreground promotion is skipped but the manager is still
        // created and connected.
        if (fgsNotification != null) {
            // On Android 12 and later, startForeground can throw when a background start is not
            // allowed. The exception is logged with the channel and notification IDs, and
            // execution goes on to connect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    startForeground(NOTIFICATION_ID, fgsNotification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } catch (ForegroundServiceStartNotAllowedException e) {
                    Log.e("cr_ForegroundService",
                        "channelId=" + fgsNotification.getChannelId() + " notificationId="
                            + NOTIFICATION_ID, e);
                }
            } else {
                startForeground(NOTIFICATION_ID, fgsNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            }
        }

        // The manager lives as long as this service instance and is reused across start commands.
        NotificationSocketManager mgr = this.socketManager;
        if (mgr == null) {
            SocketServiceRef serviceRef = new SocketServiceRef();
            serviceRef.target = this;
            Context managerContext = getApplicationContext();
            // The manager receives two references: one targets the service, and the other targets
            // that first reference.
            SocketServiceRef wrappedServiceRef = new SocketServiceRef();
            wrappedServiceRef.target = serviceRef;
            ForegroundServiceRef foregroundServiceRef = new ForegroundServiceRef();
            foregroundServiceRef.service = this;
            WebSocketClient client = new WebSocketClient();
            client.lock = new Object();
            client.sendLock = new Object();
            client.random = new SecureRandom();
            mgr = new NotificationSocketManager();
            Looper mainLooper = Looper.getMainLooper();
            // Timer tasks posted to this handler run on the main thread.
            mgr.handler = new Handler(mainLooper);
            // A new manager starts in state 1 with stopped set, so the check below connects it on
            // the first start.
            mgr.state = 1;
            mgr.stopped = true;
            // Constructor arguments 0 and 1 tell the reconnect task and the keep-alive task apart,
            // and stopSocketManager removes these same objects.
            SocketTimerTask reconnectTask = new SocketTimerTask(0);
            reconnectTask.manager = mgr;
            mgr.reconnectTask = reconnectTask;
            SocketTimerTask keepAliveTask = new SocketTimerTask(1);
            keepAliveTask.manager = mgr;
            mgr.keepAliveTask = keepAliveTask;
            Context context = mgr.context = managerContext.getApplicationContext();
            mgr.serviceRef = serviceRef;
            mgr.wrappedServiceRef = wrappedServiceRef;
            mgr.foregroundServiceRef = foregroundServiceRef;
            mgr.client = client;
            mgr.channelHelper = new NotificationChannelHelper(context);
            this.socketManager = mgr;
        }

        // State 1 is the disconnected state.
        if (mgr.state == 1) {
            // A manager that is already in another state is not reconnected by a repeated start
            // command.
            mgr.connect();
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start intents are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTimeout(int startId, int foregroundServiceType) {
        // The system calls this when the foreground service's time limit runs out. The socket is
        // stopped and then this start request is ended.
        Log.w("NotificationSocketService", "Foreground service timed out, stopping socket service");
        stopSocketManager();
        stopSelf(startId);
    }
}
