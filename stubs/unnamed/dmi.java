// Stand-in for Play services' location availability notifier (obfuscated).
package unnamed;

import com.google.android.gms.location.LocationAvailability;

public final class dmi implements ListenerDispatcher.Notifier<w18.Listener> {
    public final LocationAvailability a;

    public dmi(LocationAvailability availability) {
        a = availability;
    }

    @Override
    public void notifyListener(w18.Listener listener) {
        listener.onLocationAvailability(a);
    }
}
