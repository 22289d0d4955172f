/*
 * Four cubic Bézier easing curves from fixed control points.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** Stands in for the browser's animation interpolators. */
public final class AnimationCurves {
    public static final TimeInterpolator STANDARD_FADE = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final TimeInterpolator FADE_IN = new PathInterpolator(0f, 0f, 0.2f, 1f);
    public static final TimeInterpolator SHRINK_EXPAND = new PathInterpolator(0.2f, 0f, 0f, 1f);
    public static final TimeInterpolator STRIP_TRANSITION = new PathInterpolator(0.05f, 0.7f, 0.1f, 1f);
}
