package org.chromium.chrome.browser.privacy.settings;

import unnamed.SafeBrowsingSettings;

/** Stands in for the browser's privacy settings page: its static H0. */
public class PrivacySettings {
    public static SafeBrowsingSettings H0;
}
