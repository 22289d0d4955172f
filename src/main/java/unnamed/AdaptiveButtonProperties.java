package unnamed;

/** Keys of the adaptive button coordinator's model. */
public final class AdaptiveButtonProperties {
    public static final String IS_ENABLED = "IS_ENABLED";
    public static final String IS_HIGHLIGHTED = "IS_HIGHLIGHTED";
    public static final String HIDE_FALLBACK_UI = "HIDE_FALLBACK_UI";
}
