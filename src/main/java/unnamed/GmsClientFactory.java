/*
 * Creates the n4j client for a Google Play services API connection from the context, looper, the
 * fixed value 161, the settings and both connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory extends e10 {
  @Override
  public final com.google.android.gms.common.internal.a a(
          Context context,
          Looper looper,
          ol2 settings,
          Object options,
          ba6 connectionCallbacks,
          ca6 failureListener) {
    f10 apiOptions = (f10) options;
    return new n4j(context, looper, 161, settings, connectionCallbacks, failureListener);
  }
}
