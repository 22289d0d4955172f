/*
 * Declares two model keys, one writable and one readable built with null, and lists them in that
 * order.
 */
package unnamed;

public abstract class ObserverRegistry {
    public static final WritableModelKey profileObserver = new WritableModelKey();
    public static final ReadableModelKey nullObserver    = new ReadableModelKey(null);
    public static final ModelKey[] observers             = {profileObserver, nullObserver};
}
