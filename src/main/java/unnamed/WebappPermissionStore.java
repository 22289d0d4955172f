package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The permissions that installed web apps hold, by origin and content setting type. */
public final class WebappPermissionStore {
    /** "ORIGIN TYPE" to the delegate app's package name and the setting it holds. */
    public static final Map<String, String> SETTINGS = new HashMap<>();

    public static void update(WebOrigin origin, String packageName, int type, int setting) {
        SETTINGS.put(origin.origin + " " + type, packageName + " " + setting);
    }
}
