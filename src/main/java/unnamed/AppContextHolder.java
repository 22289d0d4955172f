package unnamed;

import android.content.Context;

/** The application's context, which the browser sets at startup for code that is handed none. */
public final class AppContextHolder {
    public static Context context;
}
