package unnamed;

import android.util.Log;

/**
 * Opens the socket at the url that NotifSocketTask resolved, and hands what the socket reports back
 * to the main thread while its generation is current.
 */
public final class NotifSocketUrlTask implements Runnable, WebSocketClient.Listener {
    public NotificationSocketManager manager;
    public int generation;
    public String url;
    public final int taskType;

    public NotifSocketUrlTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public void run() {
        if (generation != manager.currentGeneration) return;
        manager.isStarted = true;
        Log.e("NotifSocketManager", "Opening socket: " + NotificationSocketManager.maskUrl(url));
        manager.client.open(url, this);
    }

    @Override
    public void onOpen() {
        postIfCurrent(manager::onSocketOpen);
    }

    @Override
    public void onMessage(String text) {
        postIfCurrent(() -> manager.onSocketMessage(text));
    }

    @Override
    public void onClose(String reason) {
        postIfCurrent(() -> manager.onSocketClosed(reason));
    }

    private void postIfCurrent(Runnable action) {
        manager.handler.post(() -> {
            if (generation == manager.currentGeneration) action.run();
        });
    }
}
