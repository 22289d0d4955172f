package unnamed;

/** A property key of a list item; the kinds below tell keys apart by class. */
public class PropertyObserver extends ModelKey {
    public PropertyObserver(String name) {
        super(name);
    }
}
