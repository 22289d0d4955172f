// Stand-in for a Play services API client (obfuscated).
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class n4j extends com.google.android.gms.common.internal.a {
    public n4j(Context context, Looper looper, int serviceId, ol2 settings, ba6 callbacks, ca6 failureListener) {
        super(context, looper, serviceId, settings, callbacks, failureListener);
    }
}
