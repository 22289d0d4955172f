package unnamed;

/** A kind of property key, without a name. */
public class PropertyObserverA extends PropertyObserver {
    public PropertyObserverA() {
        super(null);
    }
}
