// Stands in for the browser's display helper (renamed into package unnamed): dp to whole pixels.
package unnamed;

import android.content.Context;

public final class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
