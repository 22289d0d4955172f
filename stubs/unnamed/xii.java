// Stand-in for another copy of Play services' parcel helpers (obfuscated), see ParcelUtils.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class xii {
    public static Object a(Parcel parcel, Parcelable.Creator<?> creator) {
        return ParcelUtils.readParcelable(parcel, creator);
    }

    public static void b(Parcel parcel) {
        ParcelUtils.enforceNoDataAvail(parcel);
    }
}
