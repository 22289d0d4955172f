// Stand-in for Play services' LocationAvailability: whether locations can be had.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationAvailability implements Parcelable {
    public static final Creator<LocationAvailability> CREATOR = new Creator<LocationAvailability>() {
        @Override
        public LocationAvailability createFromParcel(Parcel in) {
            return new LocationAvailability(in.readInt() != 0);
        }

        @Override
        public LocationAvailability[] newArray(int size) {
            return new LocationAvailability[size];
        }
    };

    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes a single int, where Play services' LocationAvailability parcels several status
        // fields.
        out.writeInt(available ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
