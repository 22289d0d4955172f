// Stand-in for androidx.pdf's annotation with its key; written key first, then the annotation.
package androidx.pdf.annotation.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.KeyedPdfAnnotationCreator;

public final class KeyedPdfAnnotation implements Parcelable {
    public static final Creator CREATOR = new KeyedPdfAnnotationCreator();

    public final String key;
    public final PdfAnnotation annotation;

    public KeyedPdfAnnotation(String key, PdfAnnotation annotation) {
        this.key = key;
        this.annotation = annotation;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        annotation.writeToParcel(out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
