package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public abstract class DrawableFactory {
    /**
     * Places the animation behind the given drawable; with density 3, the animation extends 30 px
     * past each edge and the drawable is inset 6 px.
     */
    public static InsetLayerDrawable createInsetDrawable(Context context, Drawable drawable) {
        AnimatedDrawable animatedDrawable = new AnimatedDrawable();
        String k = AnimationLoader.cacheKey(context, 2131951620);
        // The context is held only weakly, so a pending load does not keep it reachable; the
        // application context is stored alongside.
        WeakReference reference = new WeakReference<>(context);
        Context applicationContext = context.getApplicationContext();
        RawResourceLoader loader = new RawResourceLoader();
        loader.contextRef = reference;
        loader.appContext = applicationContext;
        loader.resId = 2131951620;
        loader.cacheKey = k;
        AnimationTask task = AnimationLoader.load(k, loader);
        CompositionListener listener = new CompositionListener();
        listener.drawable = animatedDrawable;
        // The listener is tied to animatedDrawable, which is layer 0 and also the second
        // constructor argument.
        task.addListener(listener);
        InsetLayerDrawable layerDrawable = new InsetLayerDrawable(new Drawable[]{animatedDrawable, drawable}, animatedDrawable);
        float f = context.getResources().getDisplayMetrics().density;
        int iRound = Math.round(f * 2.0f);
        int iRound2 = Math.round((-10.0f) * f);
        layerDrawable.setLayerInset(0, iRound2, iRound2, iRound2, iRound2);
        layerDrawable.setLayerInset(1, iRound, iRound, iRound, iRound);
        return layerDrawable;
    }
}
