// Stand-in for Android's PDF page object (PDF module, SDK extension 18): its type and bounds.
package android.graphics.pdf.component;

import android.graphics.RectF;

public class PdfPageObject {
    public final int type;
    public final RectF bounds;

    public PdfPageObject(int type, RectF bounds) {
        this.type = type;
        this.bounds = bounds;
    }
}
