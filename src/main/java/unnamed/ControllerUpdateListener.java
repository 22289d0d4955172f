package unnamed;

import android.animation.ValueAnimator;

/**
 * Frame updates of the hub animation: 0 (toolbar alpha) shows the thumbnail view from the first
 * frame; 1 (rect) reports the progress.
 */
public final class ControllerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public HubAnimationController controller;

    public ControllerUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (kind == 0) {
            if (controller.toolbarView != null) controller.toolbarView.setVisibility(android.view.View.VISIBLE);
        } else {
            controller.viewAnimator.onProgress(animator.getAnimatedFraction());
        }
    }
}
