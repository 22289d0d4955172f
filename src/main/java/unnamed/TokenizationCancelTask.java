/*
 * Cancels the held tokenization service's request when run, and logs a RemoteException as a
 * warning instead of rethrowing it.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class TokenizationCancelTask implements Runnable {
    public TokenizationService service;

    @Override
    public final void run() {
        TokenizationService service = this.service;
        try {
            service.cancel();
        } catch (RemoteException e) {
            Log.w("lpi", "Failed to cancel tokenization request", e);
        }
    }
}
