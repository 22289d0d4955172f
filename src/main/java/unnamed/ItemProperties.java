package unnamed;

/** Content keys of a card list item's model. */
public final class ItemProperties {
    public static final String TITLE = "TITLE";
    public static final String URL = "URL";
    public static final String FAVICON_MODEL = "FAVICON_MODEL";
}
