package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines.Job.Key (renamed). */
public final class JobKey {
    public static final JobKey KEY = new JobKey(Job.Key);
    public final CoroutineContext.Key<?> key;

    public JobKey(CoroutineContext.Key<?> key) {
        this.key = key;
    }
}
