/*
 * Binder stub that turns incoming transactions into notifiers sent through the dispatcher that
 * eventHub supplies. Code 1 carries a Location, code 2 requests a stop, and any other code returns
 * false, which leaves it unhandled.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

public final class LocationServiceStub extends BinderStubBase implements LocationCallbackBinder {
   public static final int RESERVED;
   public ListenerDispatcherProvider eventHub;

   static {
      RESERVED = 0;
   }

   public LocationServiceStub(String descriptor) {
      super(descriptor);
   }

   @Override
   public final boolean dispatchTransaction(Parcel data, int code) {
      if(code != 1) {
         if(code != 2) {
            return false;
         } else {
            this.requestStop();
            return true;
         }
      } else {
         Location location = (Location)ParcelUtils.readParcelable(data, Location.CREATOR);
         // Rejects trailing data, so the parcel must hold only the Location.
         ParcelUtils.enforceNoDataAvail(data);

         ListenerDispatcher dispatcher = this.eventHub.getDispatcher();
         LocationResultNotifier notifier = new LocationResultNotifier();
         notifier.location = location;
         dispatcher.dispatch(notifier);
         return true;
      }
   }

   /**
    * Dispatches a StopRequestNotifier carrying this stub, and can also be called outside a
    * transaction.
    */
   public final void requestStop() {
      ListenerDispatcher dispatcher = this.eventHub.getDispatcher();
      StopRequestNotifier notifier = new StopRequestNotifier();
      notifier.stub = this;
      dispatcher.dispatch(notifier);
   }
}
