package org.chromium.chrome.browser.fullscreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the browser's FullscreenManager: its observers (a(o) removes one) and whether
 * it is in fullscreen (h()).
 */
public class FullscreenManager {
    public final List<Object> observers = new ArrayList<>();
    public boolean fullscreen;

    public void a(Object observer) {
        observers.remove(observer);
    }

    public boolean h() {
        return fullscreen;
    }
}
