// Stand-in for the browser's profile provider: the regular and the incognito profile.
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public interface ProfileProvider {
    Profile getProfile(boolean createIfNeeded);

    Profile getIncognitoProfile();
}
