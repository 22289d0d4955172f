/*
 * Runs the holder's session work as the body of a launched coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body of a restarted session: runs the holder's session work. */
public final class SessionRestartBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SessionJobHolder manager;

    public SessionRestartBlock(SessionJobHolder manager, Continuation<? super Unit> completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The coroutine's own continuation is passed on, so the session suspends and resumes
        // inside this coroutine, and its result or suspension marker is returned unchanged.
        return manager.session.invoke(continuation);
    }
}
