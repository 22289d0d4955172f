/*
 * Defines three shared property keys and an array of eighteen keys: fifteen from
 * BaseItemProperties followed by this class's three.
 */
package unnamed;

public abstract class PresetRegistry {
    public static final PropertyObserverA PRIMARY_PALETTE = new PropertyObserverA();
    public static final PropertyObserverA SECONDARY_PALETTE = new PropertyObserverA();
    public static final PropertyObserverB EMPTY_HOLDER = new PropertyObserverB(null);
    /**
     * The three keys used here are declared above because static fields initialize in textual
     * order; if they were declared after this array, they would still be null when it is built.
     */
    public static final PropertyObserver[] ALL_PRESETS = {BaseItemProperties.TITLE, BaseItemProperties.DESCRIPTION,
            BaseItemProperties.ICON, BaseItemProperties.ENABLED, BaseItemProperties.VISIBLE,
            BaseItemProperties.ON_CLICK, BaseItemProperties.CONTENT_DESCRIPTION, BaseItemProperties.TEXT_APPEARANCE,
            BaseItemProperties.BACKGROUND, BaseItemProperties.SELECTED, BaseItemProperties.ICON_TINT,
            BaseItemProperties.MIN_HEIGHT, BaseItemProperties.PADDING, BaseItemProperties.ALPHA,
            BaseItemProperties.ON_LONG_CLICK, PresetRegistry.SECONDARY_PALETTE, PresetRegistry.PRIMARY_PALETTE,
            PresetRegistry.EMPTY_HOLDER};
}
