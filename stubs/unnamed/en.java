package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stands in for the obfuscated task a monitor runs on a change of state; counts its runs. */
public final class en implements Runnable {
    public static final AtomicInteger runs = new AtomicInteger();

    @Override
    public void run() {
        runs.incrementAndGet();
    }
}
