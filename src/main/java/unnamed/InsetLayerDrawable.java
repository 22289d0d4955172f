package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** Layers whose insets the caller sets, one of them the animation, which it keeps at hand. */
public class InsetLayerDrawable extends LayerDrawable {
    public final AnimatedDrawable animatedDrawable;

    public InsetLayerDrawable(Drawable[] layers, AnimatedDrawable animatedDrawable) {
        super(layers);
        this.animatedDrawable = animatedDrawable;
    }
}
