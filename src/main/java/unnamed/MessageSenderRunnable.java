/*
 * Drains the qfj request queue and sends each request as a Message to the remote service. While r
 * equals 2 it polls u under the manager's lock, stores the request in v under its key a, and
 * schedules a yoj timeout 30 seconds out on w.b. The Message is then built and sent outside the
 * lock. When u is empty it calls c() and stops.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.iid.MessengerCompat;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MessageSenderRunnable implements Runnable {
  public qfj connection;

  @Override
  public final void run() {
    qfj manager = this.connection;
    while (true) {
      dwh request;
      synchronized (manager) {
        if (manager.r != 2) {
          return;
        }

        if (manager.u.isEmpty()) {
          manager.c();
          return;
        }

        // The request is stored and its timeout scheduled before sending, so a reply or timeout
        // that arrives right after the send can find it.
        request = (dwh) manager.u.poll();
        manager.v.put(request.a, request);
        ScheduledExecutorService executor = manager.w.b;
        yoj timeout = new yoj();
        timeout.r = manager;
        timeout.s = request;
        executor.schedule(
                timeout,
                30L,
                TimeUnit.SECONDS);
      }

      // arg1 carries request.a, the key used in v, and replyTo gives the service this side's
      // messenger.
      Context context = manager.w.a;
      Messenger messenger = manager.s;
      Message message = Message.obtain();
      message.what = request.c;
      message.arg1 = request.a;
      message.replyTo = messenger;
      Bundle bundle = new Bundle();
      bundle.putBoolean("oneWay", false);
      bundle.putString("pkg", context.getPackageName());
      bundle.putBundle("data", request.d);
      message.setData(bundle);

      try {
        wqj service = manager.t;
        Messenger serviceMessenger = service.a;
        if (serviceMessenger != null) {
          serviceMessenger.send(message);
          // A successful send loops back for the next request. A RemoteException is passed to a(2,
          // ...), and the loop then rechecks r.
          continue;
        } else {
          MessengerCompat messengerCompat = service.b;
          if (messengerCompat == null) {
            throw new IllegalStateException("Both messengers are null");
          }
          messengerCompat.r.send(message);
          continue;
        }
      } catch (RemoteException e) {
        manager.a(2, e.getMessage());
      }
    }
  }
}
