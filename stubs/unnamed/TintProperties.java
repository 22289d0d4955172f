package unnamed;

/** Stands in for the browser's tint overlay properties. */
public final class TintProperties {
    public static final WritableModelKey TINT_COLOR = new WritableModelKey();
}
