// Stand-in for the browser's ProfileManager, whose native side is not part of this project.
package org.chromium.chrome.browser.profiles;

public class ProfileManager {
    /** Whether the browser has initialized its profiles; the host sets it. */
    public static boolean b;

    /** The last used profile; the host sets it. */
    public static Profile lastUsedProfile;

    public static Profile b() {
        return lastUsedProfile;
    }
}
