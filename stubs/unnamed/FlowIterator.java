package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stands in for the browser's observer list iterator: walks the observers present when it was
 * made, so observers may join or leave meanwhile.
 */
public final class FlowIterator implements Iterator<Object> {
    private final Iterator<Object> snapshot;

    public FlowIterator(ObserverCollection observers) {
        this.snapshot = new ArrayList<>(observers.observers).iterator();
    }

    @Override
    public boolean hasNext() {
        return snapshot.hasNext();
    }

    @Override
    public Object next() {
        return snapshot.next();
    }
}
