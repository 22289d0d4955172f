/*
 * Builds a drawable that layers an animation from a raw resource behind the given drawable. The
 * animation loads as a task keyed by a cache key, and a listener holding the animated drawable is
 * attached to that task.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public abstract class DrawableFactory {
    public static InsetLayerDrawable createInsetDrawable(Context context, Drawable drawable) {
        AnimatedDrawable animatedDrawable = new AnimatedDrawable();
        String cacheKey = AnimationLoader.cacheKey(context, R.raw.glow_animation);
        // The loader gets only a weak reference to the context, which on its own does not keep the
        // context reachable.
        WeakReference reference = new WeakReference<>(context);
        Context applicationContext = context.getApplicationContext();
        RawResourceLoader loader = new RawResourceLoader();
        loader.contextRef = reference;
        loader.appContext = applicationContext;
        loader.resId = R.raw.glow_animation;
        loader.cacheKey = cacheKey;
        AnimationTask task = AnimationLoader.load(cacheKey, loader);
        CompositionListener listener = new CompositionListener();
        listener.drawable = animatedDrawable;
        task.addListener(listener);
        InsetLayerDrawable layerDrawable = new InsetLayerDrawable(new Drawable[]{animatedDrawable, drawable}, animatedDrawable);
        float density = context.getResources().getDisplayMetrics().density;
        int drawableInset = Math.round(density * 2.0f);
        // The animation layer gets a negative inset, so it spills 10 dp past the bounds while the
        // given drawable sits 2 dp inside; at density 2.0 these are -20 and 4 pixels.
        int animationInset = Math.round((-10.0f) * density);
        layerDrawable.setLayerInset(0, animationInset, animationInset, animationInset, animationInset);
        layerDrawable.setLayerInset(1, drawableInset, drawableInset, drawableInset, drawableInset);
        return layerDrawable;
    }
}
