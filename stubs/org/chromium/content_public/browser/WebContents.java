package org.chromium.content_public.browser;

import android.view.ViewGroup;

import org.chromium.ui.base.ViewAndroidDelegate;
import org.chromium.ui.base.WindowAndroid;

/**
 * Stands in for the browser's WebContents: z0 initializes it with its view and window, t() is its
 * navigation controller, destroy() marks it destroyed.
 */
public class WebContents {
    public final NavigationController navigationController = new NavigationController();
    public ViewAndroidDelegate viewDelegate;
    public ViewGroup containerView;
    public WindowAndroid window;
    public boolean destroyed;

    public void z0(String productVersion, ViewAndroidDelegate viewDelegate, ViewGroup containerView,
            WindowAndroid window, Object internalsHolder) {
        this.viewDelegate = viewDelegate;
        this.containerView = containerView;
        this.window = window;
    }

    public NavigationController t() {
        return navigationController;
    }

    public void destroy() {
        destroyed = true;
    }
}
