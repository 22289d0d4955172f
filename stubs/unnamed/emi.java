// Stand-in for Play services' notifier that a location callback was removed (obfuscated).
package unnamed;

public final class emi implements ListenerDispatcher.Notifier<w18.Listener> {
    public qkj a;

    @Override
    public void notifyListener(w18.Listener listener) {
        listener.onRemoved(a);
    }
}
