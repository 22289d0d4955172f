package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.chromium.chrome.browser.profiles.Profile;

/**
 * Stands in for the browser's profile and string helpers: the profiles under restrictions
 * (supervised), and joining the parts of a log line.
 */
public final class StringUtils {
    public static final Set<Profile> restricted = new HashSet<>();

    public static boolean isRestricted(Profile profile) {
        return restricted.contains(profile);
    }

    /** The parts joined in order, as a StringBuilder would join them. */
    public static String builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
}
