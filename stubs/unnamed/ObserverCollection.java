package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's ObserverList: observers in the order added, each once. */
public final class ObserverCollection {
    public final List<Object> observers = new ArrayList<>();

    public boolean addObserver(Object observer) {
        if (observer == null || observers.contains(observer)) return false;
        return observers.add(observer);
    }

    public boolean removeObserver(Object observer) {
        return observers.remove(observer);
    }
}
