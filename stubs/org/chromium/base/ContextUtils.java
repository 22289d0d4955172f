// Stand-in for org.chromium.base.ContextUtils: the application context that the host gives it.
package org.chromium.base;

import android.content.Context;

public final class ContextUtils {
    public static Context sApplicationContext;

    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}
