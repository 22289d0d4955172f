// Stand-in for the browser's tab (org.chromium.chrome.browser.tab.Tab): it holds what the host sets.
package org.chromium.chrome.browser.tab;

import org.chromium.base.Token;
import org.chromium.url.GURL;

public class Tab {
    public GURL url;
    public Token tabGroupId;
    public boolean destroyed;
    public boolean closing;
    public boolean customTab;

    public GURL getUrl() {
        return url;
    }

    public Token getTabGroupId() {
        return tabGroupId;
    }

    /** Whether the tab is destroyed. */
    public boolean g() {
        return destroyed;
    }

    /** Whether the tab is closing. */
    public boolean q() {
        return closing;
    }

    public boolean isCustomTab() {
        return customTab;
    }
}
