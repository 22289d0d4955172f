/*
 * Returns the one coroutine scope cached on an owner's lifecycle, creating it on first use. A new
 * scope gets a supervisor job on the immediate main dispatcher. A compare-and-set publishes it, so
 * concurrent callers all get the same instance. Only the thread that wins launches the
 * ScopeRegistration coroutine.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class LifecycleScopeUtils {
    public static final LifecycleScope getOrCreateLifecycleScope(ScopeOwner owner) {
        TrackedLifecycle lifecycle = owner.getTrackedLifecycle();
        AtomicReference holder = lifecycle.scopeHolder.scopeRef;
        // Loops until either a cached scope is found or this thread's scope is published.
        while (true) {
            LifecycleScope existing = (LifecycleScope) holder.get();
            if (existing != null) {
                return existing;
            }
            CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
            CoroutineContext coroutineContext = supervisor.plus(MainDispatcherLoader.dispatcher.getImmediate());
            LifecycleScope scope = new LifecycleScope();
            scope.lifecycle = lifecycle;
            scope.coroutineContext = coroutineContext;
            // A scope created after the lifecycle is destroyed has its job cancelled at once, so
            // coroutines launched in it are cancelled.
            if (lifecycle.currentState == LifecycleStage.DESTROYED) {
                Job job = coroutineContext.get(Job.Key);
                if (job != null) {
                    job.cancel(null);
                }
            }
            // Publish the new scope unless another thread stored one first.
            do {
                if (holder.compareAndSet(null, scope)) {
                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher.getImmediate(), CoroutineStart.DEFAULT, new ScopeRegistration(scope, null));
                    return scope;
                }
            } while (holder.get() == null);
        }
    }
}
