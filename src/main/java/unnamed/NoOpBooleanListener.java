/*
 * Listener whose boolean callback does nothing, for places that need a tnc with no reaction.
 */
package unnamed;

public final class NoOpBooleanListener implements tnc {
    public NoOpBooleanListener() {
    }

    @Override
    public final void a(boolean z) {
    }
}
