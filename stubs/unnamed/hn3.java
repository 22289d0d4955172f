// Stand-in for the browser's (obfuscated) favicon owner: s.s is the tab it shows; b keeps a favicon.
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.tab.Tab;

public class hn3 {
    public final TabHolder s = new TabHolder();
    public Bitmap favicon;

    public void b(Bitmap bitmap) {
        favicon = bitmap;
    }

    public static final class TabHolder {
        public Tab s;
    }
}
