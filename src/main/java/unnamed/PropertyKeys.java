package unnamed;

/** Keys of a card list item's model. */
public final class PropertyKeys {
    public static final String LAYOUT_ID = "LAYOUT_ID";
    public static final String TAB_ID = "TAB_ID";
    public static final Object[] ITEM_KEYS = {LAYOUT_ID, TAB_ID, ItemProperties.TITLE,
            ItemProperties.URL, ItemProperties.FAVICON_MODEL};
}
