// Stand-in for Play services' listener holder: hands each notifier the listener it holds.
package unnamed;

public class ListenerDispatcher<L> {
    public interface Notifier<L> {
        void notifyListener(L listener);
    }

    public L listener;

    public ListenerDispatcher(L listener) {
        this.listener = listener;
    }

    public void dispatch(Notifier<L> notifier) {
        notifier.notifyListener(listener);
    }
}
