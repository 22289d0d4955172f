package unnamed;

/** Stands in for CoroutineContext.plus (renamed). */
public final class ContextOps {
    public static ExecutionContext combine(CancellableJob job, Dispatcher dispatcher) {
        return new ExecutionContext(dispatcher.dispatcher.plus(job.job));
    }
}
