package unnamed;

import android.content.Context;
import android.graphics.Color;

/** Stands in for the browser's icon tint lookup: light icons on dark or forced-dark toolbars. */
public final class TintResolver {
    public static int resolveTint(Context context, int backgroundColor, boolean forceDark, boolean isIcon) {
        return forceDark || Color.luminance(backgroundColor) < 0.5f ? Color.WHITE : Color.BLACK;
    }
}
