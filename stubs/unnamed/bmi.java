// Stand-in for Play services' location result notifier (obfuscated).
package unnamed;

import com.google.android.gms.location.LocationResult;

public final class bmi implements ListenerDispatcher.Notifier<w18.Listener> {
    public LocationResult a;

    @Override
    public void notifyListener(w18.Listener listener) {
        listener.onLocationResult(a);
    }
}
