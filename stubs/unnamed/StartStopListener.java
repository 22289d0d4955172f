// Stand-in for the browser's lifecycle listener: told when its owner starts and stops.
package unnamed;

public interface StartStopListener {
    void onStart();

    void onStop();
}
