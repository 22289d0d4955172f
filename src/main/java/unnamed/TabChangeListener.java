/*
 * Turns tab model events into calls on TabController: adding, removing, closing or selecting tabs
 * refreshes it, and restoring tabs resets it instead.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

public final class TabChangeListener extends TabObserverBase {
    public TabController owner;

    /**
     * Event arguments are ignored; each handler only triggers the owner.
     */
    @Override
    public final void onTabAdded(Tab tab) {
        owner.refresh();
    }

    @Override
    public final void onTabRemoved(Tab tab) {
        owner.refresh();
    }

    @Override
    public final void onTabsClosed(ArrayList tabs, boolean isIncognitoBranded, int closedCount) {
        owner.refresh();
    }

    @Override
    public final void onTabSelected(Tab tab, int type) {
        owner.refresh();
    }

    @Override
    public final void onTabsRestored() {
        owner.reset();
    }
}
