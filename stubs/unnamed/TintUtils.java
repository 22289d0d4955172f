package unnamed;

import android.content.Context;

/** Stands in for the browser's tint colours: the theme's dark or light background colour. */
public final class TintUtils {
    public static int getTintColor(Context context, Boolean dark) {
        return context.getColor(Boolean.TRUE.equals(dark)
                ? android.R.color.background_dark : android.R.color.background_light);
    }
}
