// Stand-in for androidx.pdf's ink colour palette item: its colour.
package androidx.pdf.ink.view.colorpalette.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaletteItem implements Parcelable {
    public static final Creator<PaletteItem> CREATOR = new Creator<PaletteItem>() {
        @Override
        public PaletteItem createFromParcel(Parcel in) {
            return new PaletteItem(in.readInt());
        }

        @Override
        public PaletteItem[] newArray(int size) {
            return new PaletteItem[size];
        }
    };

    public final int color;

    public PaletteItem(int color) {
        this.color = color;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
