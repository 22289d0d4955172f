// Stand-in for the browser's translate message (org.chromium.components.translate.TranslateMessage):
// d is its native pointer (0 once the native side is gone); MenuItem is one entry of its menus.
package org.chromium.components.translate;

public class TranslateMessage {
    public long d;

    public static class MenuItem {
        public final String title;
        public final boolean c;
        public final int d;
        public final String e;

        /** title, whether it has a check mark, its item type and its language code. */
        public MenuItem(String title, boolean c, int d, String e) {
            this.title = title;
            this.c = c;
            this.d = d;
            this.e = e;
        }
    }
}
