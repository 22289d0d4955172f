package unnamed;

import android.util.Log;

/** Small string joins that the browser's code shares. */
public final class StringHelper {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Logs message and value, joined, as a warning under tag. */
    public static void warn(String message, String value, String tag) {
        Log.w(tag, message + value);
    }
}
