// Stand-in for androidx.core's parcel compat: a parcelable of the given class.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    public static <T extends Parcelable> T readParcelable(Parcel parcel, ClassLoader loader, Class<T> type) {
        return parcel.readParcelable(loader, type);
    }
}
