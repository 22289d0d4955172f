/*
 * Holds a ValueFactory and a volatile value slot; LOCK is one object shared by all instances.
 */
package unnamed;

public final class LazyValueHolder {
    public static final Object LOCK;
    public final ValueFactory factory;
    public volatile HeldValue value;

    static {
        LOCK = new Object();
    }

    public LazyValueHolder(ValueFactory factory) {
        this.factory = factory;
    }
}
