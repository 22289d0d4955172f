package unnamed;

import android.animation.ValueAnimator;

/** Animates a thumbnail's image insets from one set to another, each side in step. */
public final class InsetAnimators {
    public static ValueAnimator create(ThumbnailImageView view, int[] from, int[] to) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(
                a -> {
                    float f = a.getAnimatedFraction();
                    int[] now = new int[4];
                    for (int i = 0; i < 4; i++) now[i] = Math.round(from[i] + (to[i] - from[i]) * f);
                    view.setImageInsets(now[0], now[1], now[2], now[3]);
                });
        return animator;
    }
}
