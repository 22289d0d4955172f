package unnamed;

/** A property key whose value is read. */
public class ReadableModelKey extends ModelKey {
    public ReadableModelKey(String name) {
        super(name);
    }
}
