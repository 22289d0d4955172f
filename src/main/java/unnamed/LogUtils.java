package unnamed;

import android.util.Log;

/** Log lines built from parts. */
public final class LogUtils {
    /** Logs the three parts, joined, as a warning under tag. */
    public static void logParts(String first, String second, String third, String tag) {
        Log.w(tag, first + second + third);
    }
}
