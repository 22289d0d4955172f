package unnamed;

import android.util.Log;

/** Small string joins that the browser's code shares. */
public final class StringHelper {
    /** Joins the parts of a url or message in order. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Logs message and value, joined, as a warning under tag. */
    public static void warn(String message, String value, String tag) {
        Log.w(tag, message + value);
    }
}
