// Stand-in for androidx.pdf's region matrix: moves the region (in page points) to the origin and
// zooms it to the page's full width and height.
package unnamed;

import android.graphics.Matrix;

public final class PageMatrices {
    public static Matrix forRegion(int left, int top, int right, int bottom, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(-left, -top);
        matrix.postScale(width / (float) (right - left), height / (float) (bottom - top));
        return matrix;
    }
}
