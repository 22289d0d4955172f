// Stand-in for the browser's pending result (a promise): fulfilled or rejected once.
package unnamed;

public interface PendingResult {
    void fulfill(Object value);

    void reject(Object reason);
}
