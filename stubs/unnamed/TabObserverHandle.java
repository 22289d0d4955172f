package unnamed;

/** Stands in for the browser's handle of a current-tab observation; close ends it. */
public class TabObserverHandle {
    public boolean closed;

    public void close(Object reason) {
        closed = true;
    }
}
