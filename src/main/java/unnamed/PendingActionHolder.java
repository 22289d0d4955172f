package unnamed;

/** Holds an action until it has run once. */
public class PendingActionHolder {
    public PendingAction pendingAction;
}
