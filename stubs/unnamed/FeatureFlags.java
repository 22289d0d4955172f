package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stands in for the browser's feature list; INSTANCE tells whether a named feature is enabled. */
public final class FeatureFlags {
    public static final FeatureFlag EDGE_TO_EDGE_PADDING = new FeatureFlag("EdgeToEdgePadding");
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String name) {
        return enabled.contains(name);
    }
}
