package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.Continuation under a second renamed name; context() is getContext(). */
public interface SuspendContinuation extends Continuation<Object> {
    default CoroutineContext context() {
        return getContext();
    }

    static SuspendContinuation of(Continuation<Object> continuation) {
        return new SuspendContinuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
