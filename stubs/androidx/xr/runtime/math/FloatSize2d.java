// Stand-in for androidx.xr's 2D size in metres.
package androidx.xr.runtime.math;

public final class FloatSize2d {
    private final float width;
    private final float height;

    public FloatSize2d(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
