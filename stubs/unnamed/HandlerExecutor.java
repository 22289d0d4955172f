package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Stands in for an androidx executor (renamed) that posts each task to its handler. */
public final class HandlerExecutor implements Executor {
    public Handler handler;

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
