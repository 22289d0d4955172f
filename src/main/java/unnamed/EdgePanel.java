package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

/**
 * The edge panel: a view that an edge swipe shows with showAnimation and hides with hideAnimation.
 * Once shown it hides itself after a delay through hideRunnable; while an animation runs, or while
 * the panel is not enabled, swipes leave it as it is.
 */
public class EdgePanel implements Animation.AnimationListener {
    public final View panelView;
    public final Animation showAnimation;
    public final Animation hideAnimation;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = this::hide;
    public boolean enabled = true;
    public boolean animating;

    public EdgePanel(View panelView, Animation showAnimation, Animation hideAnimation) {
        this.panelView = panelView;
        this.showAnimation = showAnimation;
        this.hideAnimation = hideAnimation;
        showAnimation.setAnimationListener(this);
        hideAnimation.setAnimationListener(this);
    }

    private void hide() {
        if (!animating && panelView.getVisibility() == View.VISIBLE) {
            animating = true;
            panelView.startAnimation(hideAnimation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animating = false;
        if (animation == hideAnimation) {
            panelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
