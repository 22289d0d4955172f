package unnamed;

/** Stands in for the browser's custom tab feature list. */
public final class CctFeatures {
    public static final FeatureFlag ADAPTIVE_BUTTON = new FeatureFlag("CCTAdaptiveButton");
}
