// Stand-in for Play services' messenger request (obfuscated): a its id, c its message code, d its data.
package unnamed;

import android.os.Bundle;

public final class dwh {
    public int a;
    public int c;
    public Bundle d;
    /** Why the request failed, once it has. */
    public String failure;

    public dwh(int id, int what, Bundle data) {
        a = id;
        c = what;
        d = data;
    }
}
