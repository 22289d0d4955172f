package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the browser's side panel: j(content, ...) shows content, k(...) closes it; each
 * call is recorded.
 */
public class and {
    public bnd shown;
    public final List<String> calls = new ArrayList<>();

    public void j(bnd content, lw1 animation, Object options, boolean fromUser) {
        shown = content;
        calls.add("show");
    }

    public void k(lw1 animation, boolean fromUser) {
        shown = null;
        calls.add("close");
    }
}
