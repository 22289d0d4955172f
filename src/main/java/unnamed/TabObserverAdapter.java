/*
 * Forwards tab-shown and content-changed events to the owning TabStateController, refreshing its
 * state before updating the UI in both cases.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverAdapter extends TabObserverBase {
  public TabStateController owner;

  @Override
  public final void onTabShown(Tab tab) {
    TabStateController controller = this.owner;
    controller.refreshState();
    controller.updateUi();
  }

  @Override
  public final void onTabContentChanged(Tab tab) {
    TabStateController controller = this.owner;
    controller.refreshState();
    controller.updateUi();
  }
}
