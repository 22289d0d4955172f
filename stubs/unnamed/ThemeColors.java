package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Stands in for Material's colour lookup: a theme attribute's colour, or an error naming the caller. */
public final class ThemeColors {
    public static int resolve(int attr, Context context, String errorTag) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(errorTag + " needs theme attribute " + Integer.toHexString(attr));
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
