// Stand-in for the browser's split compat component factory: a is its split state (-1 before it
// is known, 0 when split compat is on), which the host may set; b(state) sets it and is kept in
// calls.
package org.chromium.chrome.browser.base;

import java.util.ArrayList;
import java.util.List;

public final class SplitCompatAppComponentFactory {
    public static int a = -1;
    public static final List<String> calls = new ArrayList<>();

    public static void b(int state) {
        calls.add("b(" + state + ")");
        a = state;
    }
}
