// Stand-in for another copy of Play services' binder stub base (obfuscated); B handles a call.
package unnamed;

import android.os.Parcel;

public abstract class yei extends BinderStubBase {
    protected yei(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(Parcel data, int code) {
        return B(data, code);
    }

    public abstract boolean B(Parcel parcel, int code);
}
