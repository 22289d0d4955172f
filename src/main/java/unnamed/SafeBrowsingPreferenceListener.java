package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.privacy.settings.PrivacySettings;

// Marks the access point in the preference extras before the Safe Browsing settings open.
public final class SafeBrowsingPreferenceListener implements PreferenceClickHandler {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SafeBrowsingSettings safeBrowsingSettings = PrivacySettings.H0;
        preference.q().putInt("SafeBrowsingSettingsFragment.AccessPoint", 1);
        return false;
    }
}
