package unnamed;

import android.content.Context;

/** Stands in for the browser's thin web view factory. */
public final class ozf {
    public static rzf a(Context context, mzf constraints, vc7 windowComponent, boolean transparent) {
        return new rzf(constraints, windowComponent);
    }
}
