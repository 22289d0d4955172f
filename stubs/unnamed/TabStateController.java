// Stand-in for the browser's controller of a tab's state and its UI. The host supplies it.
package unnamed;

public interface TabStateController {
    void refreshState();

    void updateUi();
}
