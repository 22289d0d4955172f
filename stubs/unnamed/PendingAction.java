// Stand-in for the browser's action that waits to run once.
package unnamed;

public interface PendingAction {
    void run();
}
