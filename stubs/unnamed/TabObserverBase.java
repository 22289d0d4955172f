// Stand-in for the browser's tab and tab model observer base: every event does nothing unless a
// subclass overrides it.
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

public abstract class TabObserverBase {
    public void onTabAdded(Tab tab) {}

    public void onTabRemoved(Tab tab) {}

    public void onTabsClosed(ArrayList tabs, boolean isIncognitoBranded, int closedCount) {}

    public void onTabSelected(Tab tab, int type) {}

    public void onTabsRestored() {}

    public void onTabShown(Tab tab) {}

    public void onTabContentChanged(Tab tab) {}
}
