// Stand-in for androidx.pdf's conversion of its render params to Android's.
package unnamed;

import androidx.pdf.RenderParams;

public final class RenderParamsConverter {
    public static android.graphics.pdf.RenderParams toPlatform(RenderParams params) {
        return new android.graphics.pdf.RenderParams.Builder(params.renderMode).setRenderFlags(params.renderFlags).build();
    }
}
