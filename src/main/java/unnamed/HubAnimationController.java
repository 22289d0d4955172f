/*
 * Builds and publishes the animator for a hub show or hide transition. The constructor adds an
 * invisible ThumbnailImageView to the container and registers an observer on hubState.
 * startAnimation then chooses between a shrink-expand animation, built from the ShrinkExpandParams
 * in hubState, and a fade or empty animation. The result goes into animationState as AnimatorData,
 * and supplyAnimatorNow and startShrinkExpandAnimation return early once it is set. Types 3 and 4
 * also get a FadeProgress and an extra update listener on the rect animator.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.RectEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.color.MaterialColors;

import java.lang.ref.WeakReference;
import java.util.function.DoubleConsumer;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.hub.ShrinkExpandAnimator;

public final class HubAnimationController implements AnimatorProvider {
    /**
     * Placeholder view handed to ShrinkExpandAnimator and the inset animator. On the fade and
     * empty paths startAnimation removes it and sets this field to null.
     */
    public ThumbnailImageView toolbarView;
    /**
     * Created only during shrink-expand, when room remains below the rect and SpacerSupport allows
     * it; otherwise null.
     */
    public View spacer;

    /**
     * In startAnimation, 3 selects a fade-in, 4 a fade-out, and 7 the shrink-expand path when
     * hubState holds params. Any other value publishes an empty AnimatorSet. Inside shrink-expand,
     * only 3 runs in the revealing direction.
     */
    public final int type;
    public final HubContainerView container;
    public final long duration;
    public final boolean useNightColor;
    /**
     * Null unless useCallback was true.
     */
    public final ThumbnailCallback callbackHolder;

    /**
     * Null until a start method publishes AnimatorData; its non-null value is what the
     * early-return guards test.
     */
    public final ObservableValue animationState;
    public final ObservableValue hubState;

    public boolean isCancelled;
    public boolean isPending;

    public ShrinkExpandAnimator shrinkExpandAnimator;
    public final FadeProgress viewAnimator;
    public final DoubleConsumer progressConsumer;
    /**
     * elapsedRealtime is monotonic, so this timestamp is unaffected by wall-clock changes.
     */
    public final long creationTime;

    public HubAnimationController(
            int type,
            boolean useCallback,
            HubContainerView container,
            ObservableValue hubState,
            int toolbarBackgroundColor,
            long duration,
            ProgressCallback progressConsumer,
            boolean useNightColor) {
        ThumbnailImageView tempToolbarView;
        tempToolbarView = new ThumbnailImageView(container.getContext());

        this.creationTime = SystemClock.elapsedRealtime();
        this.type = type;
        this.container = container;
        this.animationState = new ObservableValue();
        this.hubState = hubState;
        this.progressConsumer = progressConsumer;
        this.duration = duration;
        this.useNightColor = useNightColor;

        this.toolbarView = tempToolbarView;
        // Added as INVISIBLE, so it takes part in layout but draws nothing until it is made
        // visible.
        this.toolbarView.setVisibility(View.INVISIBLE);
        this.toolbarView.setToolbarColor(toolbarBackgroundColor);
        container.addView(this.toolbarView);

        ThumbnailCallback callback = null;
        if (useCallback) {
            ControllerAction onThumbnail = new ControllerAction(0);
            onThumbnail.controller = this;
            callback = new ThumbnailCallback();
            // The view and the action are held through weak references, so a pending thumbnail
            // result does not keep the view or this controller reachable.
            callback.viewRef = new WeakReference<>(toolbarView);
            callback.listenerRef = new WeakReference<>(onThumbnail);
        }
        this.callbackHolder = callback;

        // Fade animations report their progress to observers.
        if (this.type == 3 || this.type == 4) {
            FadeProgress progress = new FadeProgress();
            ObserverCollection observers = progress.observers = new ObserverCollection();
            this.viewAnimator = progress;
            FadeProgressObserver observer = new FadeProgressObserver();
            observer.controller = this;
            observers.addObserver(observer);
        } else {
            this.viewAnimator = null;
        }

        // Registered last, after every field is assigned, so the observer sees a fully built
        // controller even if hubState notifies it at once.
        HubStateObserver stateObserver = new HubStateObserver();
        stateObserver.controller = this;
        this.hubState.addObserver(stateObserver);
    }

    @Override
    public final void supplyAnimatorNow() {
        // Only the first request builds an animator; once animationState holds a value this does
        // nothing.
        if (animationState.value != null) return;
        startAnimation();
    }

    @Override
    public final int getAnimationType() {
        return this.type;
    }

    @Override
    public final ObservableValue getAnimatorSupplier() {
        return this.animationState;
    }

    @Override
    public final Callback getThumbnailCallback() {
        return this.callbackHolder;
    }

    public final void startShrinkExpandAnimation() {
        // Stops a second call from replacing the published AnimatorData or adding another spacer
        // to the pane.
        if (animationState.value != null) return;

        // Reached only once hubState holds its params; without them type 7 gets the empty set.
        ShrinkExpandParams shrinkExpandParams =
                (ShrinkExpandParams) this.hubState.value;

        HubContainerView pane = this.container;
        // The toolbar may be absent. Its presence is recorded in a histogram, and no alpha
        // animator is made when it is null.
        View toolbar = pane.findViewById(2130773500);
        HistogramRecorder.recordBoolean("Android.Hub.ToolbarPresentOnAnimation", toolbar != null);

        // Type 3 runs the transition in the revealing direction; every other type runs it in the
        // hiding direction.
        boolean revealsToolbar = this.type == 3;

        ObjectAnimator toolbarAlphaAnimator = null;
        float fromAlpha = 1f;
        float toAlpha = 1f;
        // Without fadeToolbar both alphas stay 1, so an alpha animator still runs but leaves the
        // toolbar opaque.
        if (shrinkExpandParams.fadeToolbar) {
            fromAlpha = revealsToolbar ? 0f : 1f;
            toAlpha = revealsToolbar ? 1f : 0f;
        }
        if (toolbar != null) {
            toolbarAlphaAnimator =
                    ObjectAnimator.ofFloat(toolbar, View.ALPHA, fromAlpha, toAlpha);
            toolbarAlphaAnimator.setInterpolator(AnimationCurves.STANDARD_FADE);

            ControllerUpdateListener alphaListener = new ControllerUpdateListener(0);
            alphaListener.controller = this;
            toolbarAlphaAnimator.addUpdateListener(alphaListener);
        }

        int cornerRadiusPx = CornerRadii.of(pane);
        Rect startRect = shrinkExpandParams.startRect;
        Rect endRect = shrinkExpandParams.endRect;
        ShrinkExpandAnimator animator =
                new ShrinkExpandAnimator(toolbarView, startRect, endRect, cornerRadiusPx);
        this.shrinkExpandAnimator = animator;
        animator.imageSize = shrinkExpandParams.imageSize;
        // Applies the start rect before the set plays, so the first frame already matches
        // startRect.
        animator.setRect(startRect);
        RectEvaluator rectEvaluator = new RectEvaluator();
        // ObjectAnimator drives the property by the name "rect", so ShrinkExpandAnimator must
        // expose setRect. RectEvaluator interpolates each edge between startRect and endRect.
        ObjectAnimator rectAnimator =
                ObjectAnimator.ofObject(
                        this.shrinkExpandAnimator,
                        "rect",
                        rectEvaluator,
                        startRect,
                        endRect);
        // One interpolator is shared by the rect, inset and spacer animators so they move in step;
        // only the toolbar alpha uses the fade curve.
        TimeInterpolator interpolator =
                type == 7 ? AnimationCurves.STRIP_TRANSITION : AnimationCurves.SHRINK_EXPAND;
        rectAnimator.setInterpolator(interpolator);

        // Only types 3 and 4 have a viewAnimator, so only they get this listener on the rect
        // animator.
        if (this.viewAnimator != null) {
            ControllerUpdateListener progressListener = new ControllerUpdateListener(1);
            progressListener.controller = this;
            rectAnimator.addUpdateListener(progressListener);
        }

        // Each inset array is read at indices 0 to 3, so it needs at least four entries. The view
        // starts at the from insets before the set runs.
        int[] from = shrinkExpandParams.startInsets;
        int[] to = shrinkExpandParams.endInsets;
        toolbarView.setImageInsets(from[0], from[1], from[2], from[3]);
        ValueAnimator toolbarAnimator = InsetAnimators.create(toolbarView, from, to);
        toolbarAnimator.setInterpolator(interpolator);

        ObjectAnimator capturedSpacerAnimator = null;
        // Room left below the chosen rect's bottom, clamped at zero: the start rect for type 3,
        // otherwise the end rect. Example: a 2000 px pane and a bottom of 1500 give a 500 px
        // spacer; a bottom of 2100 gives 0 and no spacer.
        int spacerHeight =
                Math.max(
                        0,
                        pane.getHeight()
                                - (revealsToolbar
                                        ? startRect.bottom
                                        : endRect.bottom));
        if (spacerHeight > 0 && SpacerSupport.isSupported(pane.getContext())) {
            // Fills the area below the animated rect while it moves.
            this.spacer = new View(pane.getContext());

            Context context = pane.getContext();
            int spacerColor;
            if (useNightColor) {
                spacerColor = context.getColor(R.color.hub_spacer_night);
            } else {
                spacerColor =
                        MaterialColors.getColor(
                                context, R.attr.hub_spacer_color, "SemanticColorUtils");
            }
            this.spacer.setBackgroundColor(spacerColor);

            ViewGroup.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            spacerHeight,
                            Gravity.BOTTOM);
            this.spacer.setLayoutParams(params);

            pane.addView(this.spacer);

            // Type 3 slides the spacer down by its full height, out of the pane; other types slide
            // it up from below into place.
            float spacerFrom = revealsToolbar ? 0f : spacerHeight;
            float spacerTo = revealsToolbar ? spacerHeight : 0f;
            this.spacer.setTranslationY(spacerFrom);
            ObjectAnimator spacerAnimator =
                    ObjectAnimator.ofFloat(
                            this.spacer,
                            View.TRANSLATION_Y,
                            spacerFrom,
                            spacerTo);
            spacerAnimator.setInterpolator(interpolator);
            capturedSpacerAnimator = spacerAnimator;
        }

        // All animators start together. setDuration on the AnimatorSet applies the one duration to
        // every child.
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet.Builder builder =
                animatorSet.play(rectAnimator)
                        .with(toolbarAnimator);
        if (toolbarAlphaAnimator != null) builder.with(toolbarAlphaAnimator);
        if (capturedSpacerAnimator != null) builder.with(capturedSpacerAnimator);
        animatorSet.setDuration(duration);

        // Gathers the toolbar, both alpha values, the params and this controller into the handler
        // stored with the AnimatorData.
        AnimationEndHandler animatorResources = new AnimationEndHandler();
        animatorResources.toolbar = toolbar;
        animatorResources.startAlpha = fromAlpha;
        animatorResources.params = shrinkExpandParams;
        animatorResources.endAlpha = toAlpha;
        animatorResources.controller = this;

        AnimatorData animationData =
                new AnimatorData(
                        this.type,
                        animatorSet,
                        animatorResources);
        // After this, supplyAnimatorNow and startShrinkExpandAnimation return early.
        this.animationState.set(animationData);
    }

    public final void startAnimation() {
        // Shrink-expand runs only for type 7 and only once hubState holds params. Every other case
        // falls through to the fade or empty path.
        if (this.type == 7 && this.hubState.value != null) {
            startShrinkExpandAnimation();
            return;
        }

        HubContainerView pane = this.container;
        // The placeholder view and any spacer are taken off the pane and released before the fade
        // path, so toolbarView and spacer are null afterwards.
        pane.removeView(this.toolbarView);
        this.toolbarView.setImageBitmap(null);
        this.toolbarView = null;

        if (this.spacer != null) {
            pane.removeView(this.spacer);
            this.spacer = null;
        }

        DoubleConsumer progressConsumer = this.progressConsumer;
        ObservableValue animationState = this.animationState;
        // Type 3 goes from 0 to 1 with FADE_IN and type 4 from 1 to 0 with STANDARD_FADE; both are
        // handed progressConsumer.
        if (this.type == 3) {
            animationState.set(
                    FadeAnimators.create(
                            1,
                            pane,
                            0f,
                            1f,
                            AnimationCurves.FADE_IN,
                            progressConsumer));
        } else if (this.type == 4) {
            animationState.set(
                    FadeAnimators.create(
                            2,
                            pane,
                            1f,
                            0f,
                            AnimationCurves.STANDARD_FADE,
                            progressConsumer));
        } else {
            // Any other type still publishes a value: type 0 with an empty AnimatorSet and no end
            // handler.
            animationState.set(
                    new AnimatorData(0, new AnimatorSet(), null));
        }
    }
}
