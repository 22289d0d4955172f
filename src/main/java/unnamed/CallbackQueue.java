package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

/** Callbacks waiting for one result, in the order they came; each gets the result once. */
public final class CallbackQueue {
    private final ArrayList<Callback> callbacks = new ArrayList<>();

    public void add(Callback callback) {
        callbacks.add(callback);
    }

    public void deliver(Object result) {
        ArrayList<Callback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (Callback callback : waiting) {
            callback.onResult(result);
        }
    }
}
