package unnamed;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

/** Hears when a tab enters or leaves fullscreen. */
public interface TabFullscreenListener {
    void onTabFullscreenChanged(Tab tab, FullscreenOptions options);
}
