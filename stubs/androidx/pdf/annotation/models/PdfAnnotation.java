// Stand-in for androidx.pdf's annotation: the page it is on.
package androidx.pdf.annotation.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PdfAnnotation implements Parcelable {
    public static final Creator<PdfAnnotation> CREATOR = new Creator<PdfAnnotation>() {
        @Override
        public PdfAnnotation createFromParcel(Parcel in) {
            return new PdfAnnotation(in.readInt());
        }

        @Override
        public PdfAnnotation[] newArray(int size) {
            return new PdfAnnotation[size];
        }
    };

    public final int pageNum;

    public PdfAnnotation(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(pageNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
