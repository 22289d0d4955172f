// Stand-in for the browser's feature flags and their parameters: each holds the value the host sets.
package unnamed;

public final class FeatureFlags {
    public static final Flag mainIconLaunchWait = new Flag();
    public static final IntParam mainIconLaunchWaitMillis = new IntParam();

    public static final class Flag {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static final class IntParam {
        public int value;

        public int getValue() {
            return value;
        }
    }
}
