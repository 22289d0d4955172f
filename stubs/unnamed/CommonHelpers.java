package unnamed;

/** Stands in for the browser's shared helpers: an iterator over an observer list. */
public final class CommonHelpers {
    public static FlowIterator snapshotIterator(ObserverCollection observers, Object owner) {
        return new FlowIterator(observers);
    }
}
