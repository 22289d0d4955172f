package unnamed;

/** A panel's extent in metres: width, height, and a depth that flat panels leave at 0. */
public final class Vector2 {
    public final float width;
    public final float height;
    public final float depth;

    public Vector2(float width, float height, float depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }
}
