package unnamed;

import androidx.xr.runtime.math.FloatSize3d;

/** A panel's size limits, and whether resizing keeps its aspect ratio. */
public final class PanelDimensions {
    public boolean keepAspectRatio;
    public FloatSize3d minSize;
    public FloatSize3d maxSize;

    public void applyMin(float width, float height, float depth) {
        minSize = new FloatSize3d(width, height, depth);
    }

    public void applyMax(float width, float height, float depth) {
        maxSize = new FloatSize3d(width, height, depth);
    }
}
