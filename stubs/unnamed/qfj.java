// Stand-in for Play services' messenger connection (obfuscated). State r: 0 idle, 1 binding,
// 2 bound, 3 unbinding, 4 failed. u holds queued requests, v pending ones by id, s the reply
// messenger, t the peer's messengers, w the client (a its context, b its timer).
package unnamed;

import android.content.Context;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;

public final class qfj {
    public int r;
    public Messenger s;
    public wqj t;
    public final Queue<dwh> u = new ArrayDeque<>();
    public final SparseArray<dwh> v = new SparseArray<>();
    public Client w;
    /** The failure that ended the connection, once one has. */
    public String failure;

    /** Unbinds once nothing is queued or pending. */
    public synchronized void c() {
        if (r == 2 && u.isEmpty() && v.size() == 0) {
            r = 3;
        }
    }

    /** Fails the connection and every queued and pending request with the message. */
    public synchronized void a(int code, String message) {
        failure = code + ": " + message;
        r = 4;
        for (dwh request : u) {
            request.failure = message;
        }
        for (int i = 0; i < v.size(); i++) {
            v.valueAt(i).failure = message;
        }
        u.clear();
        v.clear();
    }

    public static final class Client {
        public final Context a;
        public final ScheduledExecutorService b;

        public Client(Context context, ScheduledExecutorService timer) {
            a = context;
            b = timer;
        }
    }
}
