package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Stands in for kotlin.coroutines.CoroutineContext (renamed); hands on to a real one. */
public final class ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContext(CoroutineContext context) {
        this.context = context;
    }

    /** The element under key, a job given as a CancellableJob. */
    public Object get(JobKey key) {
        Object element = context.get((CoroutineContext.Key) key.key);
        return element instanceof Job job ? new CancellableJob(job) : element;
    }
}
