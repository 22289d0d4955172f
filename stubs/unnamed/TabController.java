// Stand-in for the browser's controller that follows the tab model: refresh after a tab change,
// reset after a restore. The host supplies it.
package unnamed;

public interface TabController {
    void refresh();

    void reset();
}
