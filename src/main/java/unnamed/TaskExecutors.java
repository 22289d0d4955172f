package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executors that the browser's background work runs on. */
public final class TaskExecutors {
    /** Runs each task on a pooled background thread. */
    public static final Executor DEFAULT = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "TaskExecutors.DEFAULT");
        thread.setDaemon(true);
        return thread;
    });
}
