// Stand-in for the browser's ProfileManager, whose native side is not part of this project.
package org.chromium.chrome.browser.profiles;

public class ProfileManager {
    /** Whether the browser has initialized its profiles; the host sets it. */
    public static boolean b;
}
