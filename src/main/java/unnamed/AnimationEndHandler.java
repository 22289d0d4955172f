package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * At the end of a shrink or expand: the toolbar keeps its end alpha, and the thumbnail view and
 * spacer leave the container.
 */
public final class AnimationEndHandler extends AnimatorListenerAdapter {
    public View toolbar;
    public float startAlpha;
    public float endAlpha;
    public ShrinkExpandParams params;
    public HubAnimationController controller;

    @Override
    public void onAnimationEnd(Animator animation) {
        if (toolbar != null) toolbar.setAlpha(endAlpha);
        controller.container.removeView(controller.toolbarView);
        if (controller.spacer != null) {
            controller.container.removeView(controller.spacer);
            controller.spacer = null;
        }
    }
}
