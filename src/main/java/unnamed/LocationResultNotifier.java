/*
 * Passes the location that was set beforehand in its field to each listener the dispatcher hands
 * it.
 */
package unnamed;

import android.location.Location;

/** Tells a listener the new location. */
public final class LocationResultNotifier implements ListenerDispatcher.Notifier<LocationUpdatesListener> {
    public Location location;

    @Override
    public void notifyListener(LocationUpdatesListener listener) {
        listener.onLocationChanged(location);
    }
}
