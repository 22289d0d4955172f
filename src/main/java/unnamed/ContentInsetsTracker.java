package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the window's content insets: the window state (see EdgeToEdgeUtils) and the bottom
 * offset edge to edge keeps, told to its listeners on notifyChanged.
 */
public final class ContentInsetsTracker {
    public int windowState;
    public int bottomOffset;
    public final List<InsetsListener> listeners = new ArrayList<>();

    public void removeListener(InsetsListener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (InsetsListener listener : new ArrayList<>(listeners)) {
            listener.onBottomOffsetChanged(bottomOffset);
        }
    }
}
