package unnamed;

/**
 * Stands in for the browser's shared helpers: an iterator over an observer list, and the error for
 * a value no encoder takes.
 */
public final class CommonHelpers {
    public static FlowIterator snapshotIterator(ObserverCollection observers, Object owner) {
        return new FlowIterator(observers);
    }

    public static RuntimeException exceptionFor(Object value) {
        return new IllegalArgumentException("Couldn't find encoder for type " + (value == null ? null : value.getClass().getName()));
    }
}
