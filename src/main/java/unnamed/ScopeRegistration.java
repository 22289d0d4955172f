/*
 * Decides, once launched as a coroutine body, whether a LifecycleScope stays alive: if its
 * lifecycle has reached at least INITIALIZED, the scope is added to the lifecycle's observers;
 * otherwise the scope's coroutine context is cancelled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** Registers a lifecycle scope with its lifecycle, or cancels it when the lifecycle is already destroyed. */
public final class ScopeRegistration implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LifecycleScope scope;

    public ScopeRegistration(LifecycleScope scope, Continuation<? super Unit> completion) {
        this.scope = scope;
    }

    @Override
    public Object invoke(CoroutineScope launched, Continuation<? super Unit> continuation) {
        TrackedLifecycle lifecycle = scope.lifecycle;
        // Any state the enum orders before INITIALIZED fails this test, so the scope is cancelled
        // rather than registered.
        if (lifecycle.currentState.compareTo(LifecycleStage.INITIALIZED) >= 0) {
            lifecycle.observers.add(scope);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        // The body never suspends, so it ends at once.
        return Unit.INSTANCE;
    }
}
