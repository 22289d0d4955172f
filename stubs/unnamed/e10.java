// Stand-in for Play services' API client builder (obfuscated): a builds an API's client.
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class e10 {
    public abstract com.google.android.gms.common.internal.a a(
            Context context, Looper looper, ol2 settings, Object options, ba6 connectionCallbacks, ca6 failureListener);
}
