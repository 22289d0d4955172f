package unnamed;

import com.android.extensions.xr.XrExtensions;
import com.android.extensions.xr.node.Node;

/** Draws a panel: its pixel density, its size in pixels, and its node in the session. */
public final class PanelRenderer {
    public final XrExtensions session;
    public final Node handle;
    public final float pixelDensity;
    public PixelSize pixelSize;

    public PanelRenderer(XrExtensions session, Node handle, float pixelDensity) {
        this.session = session;
        this.handle = handle;
        this.pixelDensity = pixelDensity;
    }

    public float density() {
        return pixelDensity;
    }

    public void setPixelSize(PixelSize size) {
        pixelSize = size;
    }
}
