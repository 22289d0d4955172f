/*
 * Rebuilds a KeyedPdfAnnotation from a parcel by reading a key string and then the annotation from
 * the same parcel, so the writer must put the key first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.annotation.models.KeyedPdfAnnotation;
import androidx.pdf.annotation.models.PdfAnnotation;

public final class KeyedPdfAnnotationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String key = parcel.readString();
        if (key != null) {
            PdfAnnotation annotation = (PdfAnnotation) PdfAnnotation.CREATOR.createFromParcel(parcel);
            return new KeyedPdfAnnotation(key, annotation);
        }
        // A null key goes to IllegalStateHandler.fail; if that call returns, the result is null.
        IllegalStateHandler.fail("Parcel should contain a key!");
        return null;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array sized i, with every slot null.
        return new KeyedPdfAnnotation[i];
    }
}
