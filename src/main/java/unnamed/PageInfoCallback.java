/*
 * On receiving a GURL, fills an hz9 entry from the URL's j() value and the stored timestamp,
 * gesture and renderer flags, hands it to Y on the host's s.L, then posts an xm0 follow-up bound
 * to the host. All four fields must be set before onResult runs.
 */
package unnamed;

import android.os.Handler;

import java.util.Collections;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class PageInfoCallback implements Callback {
    public hn0 owner;
    public long timestamp;
    public boolean userGesture;
    public boolean rendererInitiated;

    @Override
    public final void onResult(Object obj) {
        hn0 host = this.owner;
        long time = this.timestamp;
        boolean gesture = this.userGesture;
        boolean fromRenderer = this.rendererInitiated;
        hz9 entry = new hz9();
        entry.a = ((GURL) obj).j();
        // Fixed value for b; f and h stay null and g an empty immutable map.
        entry.b = 1;
        entry.c = time;
        entry.d = gesture;
        entry.e = fromRenderer;
        entry.f = null;
        entry.g = Collections.EMPTY_MAP;
        entry.h = null;
        h48 target = host.s;
        target.L.Y(entry);
        // post queues the follow-up on the handler's thread instead of running it inside this
        // callback, so it runs after the entry is handed over.
        Handler handler = host.v;
        xm0 followUp = new xm0(0);
        followUp.s = host;
        handler.post(followUp);
    }
}
