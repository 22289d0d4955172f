package unnamed;

import android.os.IInterface;

/** A binder that sends location updates to its listeners until it asks them to stop. */
public interface LocationCallbackBinder extends IInterface {
    void requestStop();
}
