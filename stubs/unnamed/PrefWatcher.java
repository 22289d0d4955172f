package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chromium.chrome.browser.profiles.Profile;

/** Stands in for the browser's pref service of a profile: pref values, and observers by pref. */
public final class PrefWatcher {
    private static final Map<Profile, PrefWatcher> byProfile = new HashMap<>();
    public final Map<String, Object> values = new HashMap<>();
    public final Map<String, List<Object>> observers = new HashMap<>();

    public static PrefWatcher forProfile(Profile profile) {
        return byProfile.computeIfAbsent(profile, p -> new PrefWatcher());
    }

    public void addObserver(String pref, Object observer) {
        observers.computeIfAbsent(pref, p -> new ArrayList<>()).add(observer);
    }
}
