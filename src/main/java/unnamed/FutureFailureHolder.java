/*
 * Carries a failure's Throwable in the mutable cause field.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzwa$zzc$1;

public final class FutureFailureHolder {
   public Throwable cause;

   static {
      new zzwa$zzc$1("Failure occurred while trying to finish a future.");
   }
}
