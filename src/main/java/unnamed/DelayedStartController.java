package unnamed;

import android.os.Handler;

/** Starts something once readiness allows: state 1 means the start task is posted on handler. */
public class DelayedStartController {
    public Readiness readiness;
    public int state;
    public Handler handler;
    public Runnable startTask;

    public interface Readiness {
        boolean isReady();
    }
}
