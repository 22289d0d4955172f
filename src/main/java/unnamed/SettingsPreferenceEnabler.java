/*
 * Answers preference state from one PreferenceFlags: any preference is disabled when enabled is
 * false and managed when managed is true.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;

public final class SettingsPreferenceEnabler extends PreferenceDelegateBase {
    public final PreferenceFlags settings;

    public SettingsPreferenceEnabler(Profile profile, PreferenceFlags settings) {
        super(profile);
        this.settings = settings;
    }

    @Override
    public final boolean isPreferenceDisabled(Preference preference) {
        // The flags are read on each call, so changes made after construction take effect.
        return !settings.enabled;
    }

    @Override
    public final boolean isPreferenceManaged(Preference preference) {
        return settings.managed;
    }
}
