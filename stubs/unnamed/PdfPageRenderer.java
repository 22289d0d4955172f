// Stand-in for androidx.pdf's whole-page render call: the page scaled to the bitmap.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.pdf.RenderParams;

public final class PdfPageRenderer {
    public static void render(PdfRenderer.Page page, Bitmap destination, RenderParams params) {
        page.render(destination, null, null, params);
    }
}
