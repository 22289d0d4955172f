package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;

/** A value that tells its observers each time it is set. */
public final class ObservableValue {
    public Object value;
    public final List<Callback> observers = new ArrayList<>();

    public void addObserver(Callback observer) {
        observers.add(observer);
    }

    public void set(Object value) {
        this.value = value;
        for (Callback observer : new ArrayList<>(observers)) {
            observer.onResult(value);
        }
    }
}
