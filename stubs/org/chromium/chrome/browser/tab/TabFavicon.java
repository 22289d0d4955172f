package org.chromium.chrome.browser.tab;

import android.graphics.Bitmap;

/** Stands in for the browser's TabFavicon: the tab's favicon, else a blank 16px fallback. */
public final class TabFavicon {
    public static Bitmap getBitmapWithFallback(Tab tab, boolean large) {
        if (tab.favicon != null) return tab.favicon;
        int size = large ? 32 : 16;
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }
}
