package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.Job (obfuscated): g is cancel. */
public final class gj7 {
    public final Job job;

    public gj7(Job job) {
        this.job = job;
    }

    public void g(CancellationException cause) {
        job.cancel(cause);
    }
}
