// Stand-in for the browser's (obfuscated) navigation entry: url, transition, time, user gesture,
// renderer initiated, and three optional parts.
package unnamed;

import java.util.Map;

public class hz9 {
    public String a;
    public int b;
    public long c;
    public boolean d;
    public boolean e;
    public Object f;
    public Map g;
    public Object h;
}
