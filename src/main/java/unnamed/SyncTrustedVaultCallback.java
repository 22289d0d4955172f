/*
 * Logs the Exception received as the callback result at error level; a result of any other type
 * fails the cast.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.Callback;

public final class SyncTrustedVaultCallback implements Callback {
  @Override
  public final void onResult(Object object) {
    Log.e("cr_SyncSettingsUtils", "Error opening trusted vault dialog for code ", (Exception) object);
  }
}
