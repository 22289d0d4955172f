package unnamed;

/** A property key whose value is also written. */
public class WritableModelKey extends ReadableModelKey {
    public WritableModelKey() {
        super(null);
    }
}
