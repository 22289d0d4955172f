package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.Continuation (renamed); hands on to a real one. */
public interface SuspendCallback extends Continuation<Object> {
    static SuspendCallback of(Continuation<Object> continuation) {
        return new SuspendCallback() {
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
