/*
 * Handles incoming Binder transactions for a location callback and turns each into an object
 * posted to the dispatcher from holder.a(). Code 1 unparcels a LocationResult into a bmi, code 2 a
 * LocationAvailability into a dmi, and code 3 posts a removal notice through notifyRemoved. Other
 * codes return false, so the transaction is reported as unhandled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends yei implements qkj {
    public static final int DEFAULT_VALUE = 0;
    public cki holder;

    @Override
    public final boolean B(Parcel parcel, int code) {
        cki callbackHolder = this.holder;
        if (code == 1) {
            LocationResult locationResult = (LocationResult) xii.a(parcel, LocationResult.CREATOR);
            // xii.b runs after the read and before dispatch, for both parcel-reading codes.
            xii.b(parcel);
            w18 dispatcher = callbackHolder.a();
            bmi resultNotifier = new bmi();
            resultNotifier.a = locationResult;
            dispatcher.a(resultNotifier);
        } else if (code == 2) {
            LocationAvailability locationAvailability = (LocationAvailability) xii.a(parcel, LocationAvailability.CREATOR);
            xii.b(parcel);
            callbackHolder.a().a(new dmi(locationAvailability));
        } else {
            // Code 3 reads nothing from the parcel.
            if (code != 3) {
                return false;
            }
            notifyRemoved();
        }
        return true;
    }

    /**
     * Posts an emi whose payload is this stub itself; holder must already be set.
     */
    public final void notifyRemoved() {
        w18 dispatcher = holder.a();
        emi removalNotifier = new emi();
        removalNotifier.a = this;
        dispatcher.a(removalNotifier);
    }

    public LocationCallbackStub(String str) {
        super(str);
    }
}
