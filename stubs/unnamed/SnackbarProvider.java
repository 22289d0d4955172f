package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's registry that fullscreen video observers join and leave. */
public class SnackbarProvider {
    public final List<Object> observers = new ArrayList<>();

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
