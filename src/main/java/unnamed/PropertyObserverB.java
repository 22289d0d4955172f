package unnamed;

/** A kind of property key. */
public class PropertyObserverB extends PropertyObserver {
    public PropertyObserverB(String name) {
        super(name);
    }
}
