// Stand-in for androidx.pdf's ink tool state: two ints (the selected tool and brush size) and the
// palette item, written in that order.
package androidx.pdf.ink.view.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.ink.view.colorpalette.model.PaletteItem;

import unnamed.ToolAttributesCreator;

public final class ToolAttributes implements Parcelable {
    public static final Creator CREATOR = new ToolAttributesCreator();

    public final int tool;
    public final int brushSize;
    public final PaletteItem paletteItem;

    public ToolAttributes(int tool, int brushSize, PaletteItem paletteItem) {
        this.tool = tool;
        this.brushSize = brushSize;
        this.paletteItem = paletteItem;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(tool);
        out.writeInt(brushSize);
        out.writeParcelable(paletteItem, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
