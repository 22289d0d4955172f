package unnamed;

/** Whether a group of settings is enabled, and whether a policy manages it. */
public final class PreferenceFlags {
    public boolean enabled;
    public boolean managed;
}
