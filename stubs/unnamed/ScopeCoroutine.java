package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx's ScopeCoroutine, under the name CombiningFlow uses. */
public final class ScopeCoroutine {
    public final SuspendContinuation continuation;
    public final CoroutineContext context;

    public ScopeCoroutine(SuspendContinuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }
}
