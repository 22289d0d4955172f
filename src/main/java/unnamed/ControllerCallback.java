/*
 * Callback that ignores the result it receives and calls d(null) on the owner's b field.
 */
package unnamed;

public final class ControllerCallback implements w0a {
    public jmh owner;

    @Override
    public final void a(ymj result) {
        this.owner.b.d(null);
    }
}
