package unnamed;

import android.location.Location;

/** Hears a location binder's updates, and its request to stop. */
public interface LocationUpdatesListener {
    void onLocationChanged(Location location);

    void onStopRequested(LocationCallbackBinder binder);
}
