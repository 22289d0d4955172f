package org.chromium.chrome.browser.tabmodel;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Stands in for the browser's TabModel: its tabs in order; a2(token) gives a group's tabs, I0() the
 * number of tabs.
 */
public class TabModel {
    public final List<Tab> tabs = new ArrayList<>();

    public int I0() {
        return tabs.size();
    }

    public List<Tab> a2(Token groupId) {
        List<Tab> group = new ArrayList<>();
        for (Tab tab : tabs) {
            if (groupId.equals(tab.getTabGroupId())) group.add(tab);
        }
        return group;
    }
}
