/*
 * Receives fb4 events through onEvent; onDone has an empty default, so implementers override it
 * only when they need it.
 */
package unnamed;

public interface StateListener {
    void onEvent(fb4 event);

    default void onDone() {}
}
