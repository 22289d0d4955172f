// Stand-in for androidx.xr's 3D size in metres.
package androidx.xr.runtime.math;

public final class FloatSize3d {
    private final float width;
    private final float height;
    private final float depth;

    public FloatSize3d(float width, float height, float depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getDepth() {
        return depth;
    }
}
