// Stand-in for the browser's tab model (org.chromium.chrome.browser.tabmodel.TabModel): the tabs the
// host puts in tabs, in order.
package org.chromium.chrome.browser.tabmodel;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

public class TabModel {
    public final List<Tab> tabs = new ArrayList<>();

    /** The number of tabs. */
    public int I0() {
        return tabs.size();
    }

    /** The tabs of the group with this token, in the model's order. */
    public List<Tab> a2(Token groupId) {
        List<Tab> group = new ArrayList<>();
        for (Tab tab : tabs) {
            if (groupId.equals(tab.getTabGroupId())) group.add(tab);
        }
        return group;
    }
}
