/*
 * Callback that dismisses its controller only when it receives a non-null tab for which both g()
 * and q() return false.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabResultCallback implements Callback {
    public DismissController dismisser;

    @Override
    public final void onResult(Object obj) {
        DismissController dismisser = this.dismisser;
        Tab tab = (Tab) obj;
        if (tab != null && !tab.g() && !tab.q()) {
            dismisser.dismiss();
        }
    }
}
