/*
 * Receives a single int result through one callback method.
 */
package unnamed;

public interface IntResultCallback {
    void onResult(int i);
}
