package unnamed;

import android.content.Context;

/** Stands in for the browser's form factor check: the hub spacer is for phones (width under 600dp). */
public final class SpacerSupport {
    public static boolean isSupported(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
