/*
 * Runs one shared background task on demand and delivers its result to callbacks. post creates the
 * task on first use, starts it if it has not started, and queues the callback until the task ends.
 * If the task has already finished, post sends the stored result right away instead. cancel drops
 * the shared task, so the next post builds a new one.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.base.Callback;
import org.chromium.base.ThreadUtils;
import org.chromium.base.task.PostTask;

public abstract class BackgroundTaskRunner {
    /**
     * The shared task is created by the first post and cleared by cancel.
     */
    public static BackgroundTask sRunner;

    public static void cancel() {
        if (sRunner != null) {
            sRunner.cancel(false);
            sRunner = null;
        }
    }

    public static void post(Callback callback) {
        ThreadUtils.a();
        if (sRunner == null) {
            BackgroundTask task = new BackgroundTask();
            task.pendingCallbacks = new CallbackQueue();
            sRunner = task;
        }
        BackgroundTask task = sRunner;
        ThreadUtils.a();
        if (task.status == 2) {
            // Already finished: hand the result over right away.
            TaskResult result = null;
            // If reading the result is interrupted or fails, the callback is still posted, with a
            // null result.
            try {
                result = (TaskResult) task.getResult();
            } catch (InterruptedException | ExecutionException e) {
            }
            PostTask.c(7, callback.c1(result));
        } else {
            // Only a task at status 0 is started here; a task at any other unfinished status just
            // gets the callback queued.
            if (task.status == 0) {
                try {
                    task.markStarted();
                    PostTask.d(1, task.runnable);
                } catch (RejectedExecutionException e) {
                    // If the executor rejects the task, the callback gets null right away and is
                    // not queued.
                    PostTask.c(7, callback.c1(null));
                    return;
                }
            }
            task.pendingCallbacks.add(callback);
        }
    }
}
