/*
 * Forwards start and stop lifecycle events to a ManagedConnection, calling its checkState before
 * each start or stop.
 */
package unnamed;

public final class ServiceLifecycleAdapter implements StartStopListener {
    public ManagedConnection connection;

    @Override
    public final void onStart() {
        ManagedConnection connection = this.connection;
        connection.checkState();
        connection.start();
    }

    @Override
    public final void onStop() {
        ManagedConnection connection = this.connection;
        connection.checkState();
        connection.stop();
    }
}
