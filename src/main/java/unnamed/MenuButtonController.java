package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The custom tab's menu button: the item it highlights, its observers, and per-page states. */
public final class MenuButtonController {
    public final StateTracker stateTracker = new StateTracker();
    public final ArrayList observers = new ArrayList();
    public Integer highlightedItem;
    public boolean highlightButton;

    /** A per-page on/off state; null when unknown. */
    public static final class StateTracker {
        public final Map<Object, Boolean> states = new HashMap<>();

        public Boolean getState(Object pageKey) {
            return states.get(pageKey);
        }
    }

    public void setHighlightedItem(Integer itemId, boolean highlightButton) {
        this.highlightedItem = itemId;
        this.highlightButton = highlightButton;
    }
}
