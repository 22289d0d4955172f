package org.chromium.base;

/** Stands in for the browser's base Callback: one result handed to onResult. */
public interface Callback<T> {
    void onResult(T result);
}
