package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stands in for the browser's edge to edge helpers: supported from Android 11, overlays allowed
 * outside multi-window, the global switch, and whether the window lays out past its limits.
 */
public final class EdgeToEdgeUtils {
    public static final int WINDOW_STATE_MULTI_WINDOW = 1;
    public static boolean enabled;

    public static boolean isSupported(HostActivity activity) {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isOverlayAllowed(int windowState) {
        return windowState != WINDOW_STATE_MULTI_WINDOW;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isWindowEdgeToEdge(Window window) {
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0;
    }
}
