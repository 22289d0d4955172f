package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/** Hears when another tab becomes current. */
public interface FullscreenTabObserver {
    void onTabChanged(Tab tab);
}
