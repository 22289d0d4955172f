package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The browser's AsyncTask-like base. After markStarted, runnable is handed to an executor: it runs
 * doInBackground there, then onPostExecute runs on the main thread with the result, unless the
 * task was cancelled. status is 0 before the start, 1 while running and 2 once finished. A plain
 * BackgroundTask records where and when its work ran and hands that to its pending callbacks.
 */
public class BackgroundTask {
    public int status;
    public CallbackQueue pendingCallbacks;
    public final FutureTask<Object> runnable = new FutureTask<Object>(this::doInBackground) {
        @Override
        protected void done() {
            new Handler(Looper.getMainLooper()).post(BackgroundTask.this::finish);
        }
    };

    public Object doInBackground() {
        return new TaskResult(Thread.currentThread().getName(), SystemClock.uptimeMillis());
    }

    public void onPostExecute(Object result) {
        pendingCallbacks.deliver(result);
    }

    public final void markStarted() {
        if (status != 0) {
            throw new IllegalStateException(status == 1 ? "The task is already running" : "The task has finished");
        }
        status = 1;
    }

    public final Object getResult() throws InterruptedException, ExecutionException {
        return runnable.get();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return runnable.cancel(mayInterruptIfRunning);
    }

    private void finish() {
        if (!runnable.isCancelled()) {
            try {
                onPostExecute(runnable.get());
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException("The background work failed", e);
            }
        }
        status = 2;
    }
}
