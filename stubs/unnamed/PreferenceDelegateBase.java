package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;

/** Stands in for the browser's managed preference delegate: for a profile, disabled and managed. */
public abstract class PreferenceDelegateBase {
    public final Profile profile;

    protected PreferenceDelegateBase(Profile profile) {
        this.profile = profile;
    }

    public abstract boolean isPreferenceDisabled(Preference preference);

    public abstract boolean isPreferenceManaged(Preference preference);
}
