package unnamed;

import kotlinx.coroutines.CompletableJob;

/** Stands in for kotlinx.coroutines.CompletableJob (renamed). */
public final class JobHandle extends CancellableJob {
    public JobHandle(CompletableJob job) {
        super(job);
    }
}
