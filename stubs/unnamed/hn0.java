// Stand-in for the browser's (obfuscated) navigation recorder: s holds the entries, v is the handler
// for its follow-ups, followUps counts those that ran.
package unnamed;

import android.os.Handler;

public class hn0 {
    public h48 s;
    public Handler v;
    public int followUps;
}
