// Stand-in for androidx.pdf's region render call: the page through the region's matrix.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.RenderParams;

public final class PdfRegionRenderer {
    public static void render(PdfRenderer.Page page, Bitmap destination, Matrix matrix, RenderParams params) {
        page.render(destination, null, matrix, params);
    }
}
