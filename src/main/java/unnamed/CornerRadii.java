package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** A view's corner radius in pixels, from its rounded background (0 without one). */
public final class CornerRadii {
    public static int of(View view) {
        Drawable background = view.getBackground();
        return background instanceof GradientDrawable
                ? Math.round(((GradientDrawable) background).getCornerRadius())
                : 0;
    }
}
