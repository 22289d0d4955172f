package unnamed;

/** Stands in for the browser's feature list. */
public final class FeatureFlags {
    public static final FeatureFlag EDGE_TO_EDGE_PADDING = new FeatureFlag("EdgeToEdgePadding");
}
