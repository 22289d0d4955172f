package unnamed;

/** Tells a listener that the binder stub asked it to stop. */
public final class StopRequestNotifier implements ListenerDispatcher.Notifier<LocationUpdatesListener> {
    public LocationCallbackBinder stub;

    @Override
    public void notifyListener(LocationUpdatesListener listener) {
        listener.onStopRequested(stub);
    }
}
