package unnamed;

import android.os.Handler;

/** Stands in for androidx's DefaultTaskExecutor (renamed): its main handler is made on first use. */
public final class DefaultTaskRunner {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
}
