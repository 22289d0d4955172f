// Stand-in for the browser's (obfuscated) mode view: keeps each call in calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class gn6 {
    public final List<Object> calls = new ArrayList<>();

    public void c(int state) {
        calls.add("c(" + state + ")");
    }

    public void a(kfa mode) {
        calls.add(mode);
    }
}
