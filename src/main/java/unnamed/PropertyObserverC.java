package unnamed;

/** A kind of property key. */
public class PropertyObserverC extends PropertyObserver {
    public PropertyObserverC(String name) {
        super(name);
    }
}
