package unnamed;

/** Stands in for the browser's modal dialog property keys. */
public final class DialogProperties {
    public static final String CONTROLLER = "CONTROLLER";
    public static final String TITLE = "TITLE";
    public static final String CUSTOM_VIEW = "CUSTOM_VIEW";
    public static final String POSITIVE_BUTTON_TEXT = "POSITIVE_BUTTON_TEXT";
    public static final String NEGATIVE_BUTTON_TEXT = "NEGATIVE_BUTTON_TEXT";
    public static final String BUTTON_STYLES = "BUTTON_STYLES";
    public static final String CANCEL_ON_TOUCH_OUTSIDE = "CANCEL_ON_TOUCH_OUTSIDE";
    /**
     * Seven plain strings here; the browser's key list has more, typed keys.
     */
    public static final Object[] ALL_KEYS = {CONTROLLER, TITLE, CUSTOM_VIEW, POSITIVE_BUTTON_TEXT,
            NEGATIVE_BUTTON_TEXT, BUTTON_STYLES, CANCEL_ON_TOUCH_OUTSIDE};
}
