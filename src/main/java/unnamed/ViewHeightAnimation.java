/*
 * Animation that passes an int interpolated from fromValue to toValue, together with the view, to
 * nm8.o on every frame.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewHeightAnimation extends Animation {

    public final int fromValue;
    public final View view;
    public final int toValue;

    public ViewHeightAnimation(View view, int fromValue, int toValue) {
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.view = view;
    }

    @Override
    public final void applyTransformation(float t, Transformation transformation) {
        // Linear from fromValue at t=0 to toValue at t=1; for 100 to 40 at t=0.5 it gives 100 -
        // (int)(60*0.5) = 70. The cast truncates toward zero, so fractional steps stay nearer
        // fromValue.
        nm8.o(view, fromValue - (int) ((fromValue - toValue) * t));
    }
}
