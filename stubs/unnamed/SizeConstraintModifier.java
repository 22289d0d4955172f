package unnamed;

/** Stands in for Compose's SizeElement (renamed). */
public final class SizeConstraintModifier implements UiModifier {
    public float width;
    public float height;
}
