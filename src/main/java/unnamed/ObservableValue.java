package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Callback;

/**
 * A value that tells its observers each time it is set. A value posted from another thread waits
 * in pendingValue until postValueRunnable sets it on the main thread.
 */
public final class ObservableValue {
    public static final Object NOT_SET = new Object();
    public Object value;
    public final Object lock = new Object();
    public volatile Object pendingValue = NOT_SET;
    public final PostValueTask postValueRunnable = new PostValueTask(this);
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

    public void setValue(Object value) {
        set(value);
    }
}
