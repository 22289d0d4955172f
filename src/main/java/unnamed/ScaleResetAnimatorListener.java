/*
 * Animator listener that puts its view back to full scale when an animation ends, clearing any
 * scale the animation left behind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleResetAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public ScaleResetAnimatorListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        // This also runs after cancel, because cancelling an animator reports its end as well.
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        super.onAnimationEnd(animator);
    }
}
