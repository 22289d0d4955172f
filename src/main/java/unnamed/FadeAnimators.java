package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.function.DoubleConsumer;

/** A fade of a view's alpha, its progress handed to a consumer frame by frame. */
public final class FadeAnimators {
    public static AnimatorData create(int type, View view, float from, float to,
            TimeInterpolator interpolator, DoubleConsumer progress) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, from, to);
        fade.setInterpolator(interpolator);
        fade.addUpdateListener(a -> progress.accept(a.getAnimatedFraction()));
        AnimatorSet set = new AnimatorSet();
        set.play(fade);
        return new AnimatorData(type, set, null);
    }
}
