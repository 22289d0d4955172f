/*
 * Favicon callback that forwards the bitmap to the owner's b only when the owner's current tab
 * still shows pageUrl; a null tab or a different URL drops the bitmap, so a favicon arriving after
 * navigation is not applied.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.favicon.FaviconHelper$FaviconImageCallback;
import org.chromium.url.GURL;

public final class TabFaviconCallback implements FaviconHelper$FaviconImageCallback {
    public hn3 owner;
    public GURL pageUrl;

    @Override
    public final void onFaviconAvailable(Bitmap bitmap, GURL gurl) {
        hn3 target = this.owner;
        GURL expectedUrl = this.pageUrl;
        Tab tab = target.s.s;
        // The stored pageUrl, not the gurl argument, must equal the tab's current URL.
        if (tab != null && expectedUrl.equals(tab.getUrl())) {
            target.b(bitmap);
        }
    }
}
