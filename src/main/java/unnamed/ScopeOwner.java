package unnamed;

/** Owns a lifecycle that LifecycleScopeUtils makes a scope for. */
public interface ScopeOwner {
    TrackedLifecycle getTrackedLifecycle();
}
