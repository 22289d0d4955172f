// Stand-in for org.chromium.base.ThreadUtils: a() asserts that the caller is on the UI thread.
package org.chromium.base;

import android.os.Looper;

public final class ThreadUtils {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the UI thread");
        }
    }
}
