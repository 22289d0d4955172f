/*
 * AdaptiveButtonActionHandler writes BUTTON_DATA, IS_HIGHLIGHTED and COLOR_SCHEME; each key's
 * string is its own name.
 */
package unnamed;

/** Keys of the adaptive button's model. */
public final class ButtonIconProperties {
    public static final String BUTTON_DATA = "BUTTON_DATA";
    public static final String IS_HIGHLIGHTED = "IS_HIGHLIGHTED";
    public static final String ICON_TINT = "ICON_TINT";
    public static final String COLOR_SCHEME = "COLOR_SCHEME";
}
