// Stand-in for the browser's (obfuscated) navigation history: L.Y adds an entry to L.entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class h48 {
    public final Entries L = new Entries();

    public static final class Entries {
        public final List<hz9> entries = new ArrayList<>();

        public void Y(hz9 entry) {
            entries.add(entry);
        }
    }
}
