/*
 * Rebuilds ToolAttributes from a Parcel by reading two ints and then a required PaletteItem, in
 * that order, so the read order must match the order in which the object was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.ink.view.colorpalette.model.PaletteItem;
import androidx.pdf.ink.view.state.ToolAttributes;
import kotlin.jvm.internal.Intrinsics;

public final class ToolAttributesCreator implements Parcelable.Creator {
    @Override
    // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        // PaletteItem's own class loader is passed so that the nested parcelable can be
        // instantiated.
        Parcelable parcelable = ParcelReader.readParcelable(parcel, PaletteItem.class.getClassLoader(), PaletteItem.class);
        if (parcelable != null) {
            PaletteItem paletteItem = (PaletteItem) parcelable;
            return new ToolAttributes(readInt, readInt2, paletteItem);
        }
        // A missing palette item is rejected through Intrinsics.throwIllegalState instead of
        // building ToolAttributes.
        Intrinsics.throwIllegalState("Required value was null.");
        return null;
    }

    @Override
    // android.os.Parcelable$Creator
    public final Object[] newArray(int i) {
        // Returns a sized array for the Parcelable framework; every slot starts as null.
        return new ToolAttributes[i];
    }
}
