// Stands in for the animation library's load task (renamed into package unnamed): it runs its loader
// once on a background thread and hands the result to each listener on the main thread, at once to
// a listener added after it is done. A failed load is logged.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class AnimationTask<T> {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AnimationTask");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<Consumer<T>> listeners = new ArrayList<>();
    private T result;

    AnimationTask(Callable<T> loader) {
        EXECUTOR.execute(() -> {
            try {
                T value = loader.call();
                mainHandler.post(() -> deliver(value));
            } catch (Exception e) {
                Log.e("AnimationTask", "loading the animation failed", e);
            }
        });
    }

    private void deliver(T value) {
        result = value;
        for (Consumer<T> listener : listeners) {
            listener.accept(value);
        }
    }

    public AnimationTask<T> addListener(Consumer<T> listener) {
        if (result != null) {
            listener.accept(result);
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
