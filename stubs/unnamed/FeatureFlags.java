package unnamed;

/** Stands in for the browser's feature list and its parameters (each holds what the host sets). */
public final class FeatureFlags {
    public static final FeatureFlag EDGE_TO_EDGE_PADDING = new FeatureFlag("EdgeToEdgePadding");
    public static final FeatureFlag mainIconLaunchWait = new FeatureFlag("MainIconLaunchWait");
    public static final IntParam mainIconLaunchWaitMillis = new IntParam();

    public static final class IntParam {
        public int value;

        public int getValue() {
            return value;
        }
    }
}
