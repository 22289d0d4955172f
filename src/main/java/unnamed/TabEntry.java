/*
 * Immutable record pairing a tab with its tab model and an index. tabModel must be non-null, since
 * the constructor calls I0 on it, and tab must be non-null whenever I0 returns 0.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabEntry {
    public final int index;
    public final Tab tab;
    public final TabModel tabModel;

    public TabEntry(int index, TabModel tabModel, Tab tab) {
        this.tab = tab;
        this.tabModel = tabModel;
        this.index = index;
        if (tabModel.I0() == 0) {
            tab.isCustomTab();
        }
    }
}
