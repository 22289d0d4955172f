package unnamed;

/** Stands in for the browser's feature flag: a name, off until enabled. */
public class FeatureFlag {
    public final String name;
    public boolean enabled;

    public FeatureFlag(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
