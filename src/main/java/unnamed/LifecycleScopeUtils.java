package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LifecycleScopeUtils {
    public static final LifecycleScope getOrCreateLifecycleScope(ScopeOwner owner) {
        TrackedLifecycle lifecycle = owner.getTrackedLifecycle();
        AtomicReference holder = lifecycle.scopeHolder.scopeRef;
        // Returns the stored scope, or builds one and tries to publish it; loops until some scope
        // is stored.
        while (true) {
            LifecycleScope existing = (LifecycleScope) holder.get();
            if (existing != null) {
                return existing;
            }
            JobHandle supervisor = Jobs.newSupervisor();
            Dispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            ExecutionContext coroutineContext = ContextOps.combine(supervisor, MainDispatcherHolder.main.immediate);
            LifecycleScope scope = new LifecycleScope();
            scope.lifecycle = lifecycle;
            scope.coroutineContext = coroutineContext;
            // A scope made for an already destroyed lifecycle gets its job cancelled before it is
            // published.
            if (lifecycle.currentState == LifecycleStage.DESTROYED) {
                CancellableJob job = (CancellableJob) coroutineContext.get(JobKey.KEY);
                if (job != null) {
                    job.cancel(null);
                }
            }
            // Publish the new scope unless another thread stored one first.
            do {
                // Only the thread that wins the compareAndSet launches the registration. A loser
                // sees a stored scope, leaves the inner loop and returns the winner's scope
                // instead of its own.
                if (holder.compareAndSet(null, scope)) {
                    Dispatcher dispatcher = DispatcherDefaults.DEFAULT;
                    CoroutineLaunchers.launch(scope, MainDispatcherHolder.main.immediate, new ScopeRegistration(scope, null), 2);
                    return scope;
                }
            } while (holder.get() == null);
        }
    }
}
