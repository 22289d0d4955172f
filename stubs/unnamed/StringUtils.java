package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.chromium.chrome.browser.profiles.Profile;

/** Stands in for the browser's profile helpers: the profiles under restrictions (supervised). */
public final class StringUtils {
    public static final Set<Profile> restricted = new HashSet<>();

    public static boolean isRestricted(Profile profile) {
        return restricted.contains(profile);
    }
}
