// Stand-in for androidx.pdf's render params: the render mode and flags of Android's RenderParams.
package androidx.pdf;

public final class RenderParams {
    public final int renderMode;
    public final int renderFlags;

    public RenderParams(int renderMode, int renderFlags) {
        this.renderMode = renderMode;
        this.renderFlags = renderFlags;
    }
}
