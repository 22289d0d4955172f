package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** A lifecycle that keeps its coroutine scope and tells its observing scopes of each new state. */
public class TrackedLifecycle {
    public static final class ScopeHolder {
        public final AtomicReference<LifecycleScope> scopeRef = new AtomicReference<>();
    }

    public final ScopeHolder scopeHolder = new ScopeHolder();
    public volatile LifecycleStage currentState = LifecycleStage.INITIALIZED;
    public final List<LifecycleScope> observers = new CopyOnWriteArrayList<>();

    public void moveTo(LifecycleStage state) {
        currentState = state;
        for (LifecycleScope observer : observers) {
            observer.onStateChanged(state);
        }
    }
}
