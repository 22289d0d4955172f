// Stand-in for org.chromium.base.Callback, the browser's one-argument callback.
package org.chromium.base;

public interface Callback<T> {
    void onResult(T result);

    /** A Runnable that gives this callback the result. */
    default Runnable c1(T result) {
        return () -> onResult(result);
    }
}
