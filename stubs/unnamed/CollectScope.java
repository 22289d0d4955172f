package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx's ScopeCoroutine (renamed): the scope a block runs in for its caller. */
public final class CollectScope {
    public final SuspendCallback continuation;
    public final CoroutineContext context;

    public CollectScope(SuspendCallback continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }
}
