package unnamed;

/** Gives the dispatcher of a location binder's listener. */
public interface ListenerDispatcherProvider {
    ListenerDispatcher<LocationUpdatesListener> getDispatcher();
}
