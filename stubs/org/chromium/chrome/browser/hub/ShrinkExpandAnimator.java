package org.chromium.chrome.browser.hub;

import android.graphics.Rect;
import android.util.Size;

import unnamed.ThumbnailImageView;

/**
 * Stands in for the browser's ShrinkExpandAnimator: setRect lays the view out at the rect, the
 * "rect" property an ObjectAnimator animates.
 */
public class ShrinkExpandAnimator {
    public final ThumbnailImageView view;
    public final Rect startRect;
    public final Rect endRect;
    public final int cornerRadius;
    public final Rect rect = new Rect();
    public Size imageSize;

    public ShrinkExpandAnimator(ThumbnailImageView view, Rect startRect, Rect endRect, int cornerRadius) {
        this.view = view;
        this.startRect = startRect;
        this.endRect = endRect;
        this.cornerRadius = cornerRadius;
    }

    public void setRect(Rect rect) {
        this.rect.set(rect);
        view.layout(rect.left, rect.top, rect.right, rect.bottom);
    }
}
