package unnamed;

/** Hears a spatial entity's new size. */
public interface SizeObserver {
    void onSizeChanged(float width, float height);
}
