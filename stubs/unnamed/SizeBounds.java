package unnamed;

/** Stands in for Compose's SizeElement with bounds (renamed); NaN leaves a bound unset. */
public final class SizeBounds implements UiModifier {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforce;
}
