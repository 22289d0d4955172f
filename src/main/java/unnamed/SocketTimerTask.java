package unnamed;

/** Type 0 connects again after the socket dropped; type 1 pings the open socket to keep it alive. */
public final class SocketTimerTask implements Runnable {
    public NotificationSocketManager manager;
    public final int taskType;

    public SocketTimerTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public void run() {
        if (taskType == 0) {
            manager.connect();
        } else if (manager.connected) {
            // A failed ping closes the socket, and its close schedules the reconnect.
            manager.client.pingInBackground();
            manager.handler.postDelayed(this, NotificationSocketManager.KEEP_ALIVE_INTERVAL_MS);
        }
    }
}
