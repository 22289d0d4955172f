package unnamed;

/** The events that move a lifecycle between states. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public static LifecycleEvent[] all() {
        return values();
    }
}
