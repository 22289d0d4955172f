package org.chromium.chrome.browser.safe_browsing.settings;

import unnamed.SafeBrowsingFragmentState;

/** Stands in for the browser's Safe Browsing settings page: its class name and static STATE. */
public class SafeBrowsingSettingsFragment {
    public static SafeBrowsingFragmentState STATE;
}
