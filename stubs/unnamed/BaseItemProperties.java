/*
 * Fifteen static PropertyObserver constants, each built from a string equal to its own field name.
 */
package unnamed;

/** Stands in for the browser's base list item properties. */
public final class BaseItemProperties {
    public static final PropertyObserver TITLE = new PropertyObserver("TITLE");
    public static final PropertyObserver DESCRIPTION = new PropertyObserver("DESCRIPTION");
    public static final PropertyObserver ICON = new PropertyObserver("ICON");
    public static final PropertyObserver ENABLED = new PropertyObserver("ENABLED");
    public static final PropertyObserver VISIBLE = new PropertyObserver("VISIBLE");
    public static final PropertyObserver ON_CLICK = new PropertyObserver("ON_CLICK");
    public static final PropertyObserver CONTENT_DESCRIPTION = new PropertyObserver("CONTENT_DESCRIPTION");
    public static final PropertyObserver TEXT_APPEARANCE = new PropertyObserver("TEXT_APPEARANCE");
    public static final PropertyObserver BACKGROUND = new PropertyObserver("BACKGROUND");
    public static final PropertyObserver SELECTED = new PropertyObserver("SELECTED");
    public static final PropertyObserver ICON_TINT = new PropertyObserver("ICON_TINT");
    public static final PropertyObserver MIN_HEIGHT = new PropertyObserver("MIN_HEIGHT");
    public static final PropertyObserver PADDING = new PropertyObserver("PADDING");
    public static final PropertyObserver ALPHA = new PropertyObserver("ALPHA");
    public static final PropertyObserver ON_LONG_CLICK = new PropertyObserver("ON_LONG_CLICK");
}
