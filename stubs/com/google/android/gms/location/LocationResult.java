// Stand-in for Play services' LocationResult: the locations of one update.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class LocationResult implements Parcelable {
    public static final Creator<LocationResult> CREATOR = new Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel in) {
            return new LocationResult(in.createTypedArrayList(Location.CREATOR));
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes a bare typed list, where Play services' LocationResult wraps its fields in a
        // safe-parcel header.
        out.writeTypedList(locations);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
