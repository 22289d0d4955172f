package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the browser's feature list and its parameters (each holds what the host sets);
 * INSTANCE tells whether a named feature is enabled.
 */
public final class FeatureFlags {
    public static final FeatureFlag EDGE_TO_EDGE_PADDING = new FeatureFlag("EdgeToEdgePadding");
    public static final FeatureFlag mainIconLaunchWait = new FeatureFlag("MainIconLaunchWait");
    public static final IntParam mainIconLaunchWaitMillis = new IntParam();
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String name) {
        return enabled.contains(name);
    }

    public static final class IntParam {
        public int value;

        public int getValue() {
            return value;
        }
    }
}
