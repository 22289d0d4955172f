package unnamed;

import android.os.RemoteException;

/** A remote tokenization service with a request in flight. */
public interface TokenizationService {
    void cancel() throws RemoteException;
}
