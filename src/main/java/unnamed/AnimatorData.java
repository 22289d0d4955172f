package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

/** A hub animation ready to run: its type and set; the listener, if any, hears its end. */
public final class AnimatorData {
    public final int type;
    public final AnimatorSet animatorSet;
    public final Animator.AnimatorListener listener;

    public AnimatorData(int type, AnimatorSet animatorSet, Animator.AnimatorListener listener) {
        this.type = type;
        this.animatorSet = animatorSet;
        this.listener = listener;
        if (listener != null) animatorSet.addListener(listener);
    }
}
