// Stand-in for org.chromium.chrome.browser.profiles.Profile, the browser's user profile.
package org.chromium.chrome.browser.profiles;

public class Profile {
}
