package org.chromium.ui.base;

import android.view.ViewGroup;

/** Stands in for the browser's ViewAndroidDelegate: keeps the container view it is given. */
public class ViewAndroidDelegate {
    public final ViewGroup container;

    public ViewAndroidDelegate(ViewGroup container) {
        this.container = container;
    }
}
