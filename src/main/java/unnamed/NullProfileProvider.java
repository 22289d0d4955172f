/*
 * Profile provider whose getProfile and getIncognitoProfile both return null, whatever argument is
 * passed.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class NullProfileProvider implements ProfileProvider {
    @Override
    public final Profile getProfile(boolean z) {
        return null;
    }

    @Override
    public final Profile getIncognitoProfile() {
        return null;
    }
}
