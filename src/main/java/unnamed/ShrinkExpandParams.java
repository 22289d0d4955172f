package unnamed;

import android.graphics.Rect;
import android.util.Size;

/** What a shrink or expand animation runs between: rects, image insets, image size, toolbar fade. */
public final class ShrinkExpandParams {
    public Rect startRect;
    public Rect endRect;
    public int[] startInsets;
    public int[] endInsets;
    public Size imageSize;
    public boolean fadeToolbar;
}
