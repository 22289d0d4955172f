package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's controls manager: its observers. */
public class ControlsManager {
    public final List<Object> observers = new ArrayList<>();

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
