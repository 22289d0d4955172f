// Stand-in for the browser's service connection that follows a lifecycle. The host supplies it.
package unnamed;

public interface ManagedConnection {
    void checkState();

    void start();

    void stop();
}
