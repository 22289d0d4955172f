/*
 * Holds one Profile in a public field that callers set and read directly.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileHolder {
    public Profile profile;
}
