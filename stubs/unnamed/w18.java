// Stand-in for Play services' listener holder of a location callback (obfuscated); a dispatches.
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class w18 extends ListenerDispatcher<w18.Listener> {
    /** What a location callback's listener hears. */
    public interface Listener {
        void onLocationResult(LocationResult result);

        void onLocationAvailability(LocationAvailability availability);

        void onRemoved(qkj callback);
    }

    public w18(Listener listener) {
        super(listener);
    }

    public void a(Notifier<Listener> notifier) {
        dispatch(notifier);
    }
}
