package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** The coroutine scope of a lifecycle: cancelled, and no longer observing, once it is destroyed. */
public final class LifecycleScope implements CoroutineScope {
    public TrackedLifecycle lifecycle;
    public CoroutineContext coroutineContext;

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public void onStateChanged(LifecycleStage state) {
        if (state.compareTo(LifecycleStage.DESTROYED) <= 0) {
            lifecycle.observers.remove(this);
            JobKt.cancel(getCoroutineContext(), null);
        }
    }
}
