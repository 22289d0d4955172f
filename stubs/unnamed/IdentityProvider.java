package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.chromium.chrome.browser.profiles.Profile;

/** Stands in for the browser's identity services: per profile, whether sign-in is allowed. */
public final class IdentityProvider {
    private static final IdentityProvider INSTANCE = new IdentityProvider();
    private static final Map<Profile, IdentityProvider> byProfile = new HashMap<>();
    public boolean eligible;

    public static IdentityProvider get() {
        return INSTANCE;
    }

    public static IdentityProvider forProfile(Profile profile) {
        return byProfile.computeIfAbsent(profile, p -> new IdentityProvider());
    }

    public boolean isEligible() {
        return eligible;
    }
}
