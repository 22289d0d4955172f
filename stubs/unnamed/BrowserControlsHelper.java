package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser controls' state provider: the controls state and its observers. */
public class BrowserControlsHelper {
    public int controlsState;
    public final List<Object> observers = new ArrayList<>();

    public int getControlsState() {
        return controlsState;
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
