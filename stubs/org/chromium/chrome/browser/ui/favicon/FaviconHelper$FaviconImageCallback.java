// Stand-in for the browser's FaviconHelper.FaviconImageCallback, named as the code imports it.
package org.chromium.chrome.browser.ui.favicon;

import android.graphics.Bitmap;

import org.chromium.url.GURL;

public interface FaviconHelper$FaviconImageCallback {
    void onFaviconAvailable(Bitmap bitmap, GURL iconUrl);
}
