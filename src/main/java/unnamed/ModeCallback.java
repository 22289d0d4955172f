/*
 * Callback whose behavior is fixed at construction by mode: mode 0 expects a Boolean result, any
 * other mode casts the result to kfa and passes it to view.a.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ModeCallback implements Callback {

    public gn6 view;
    public final int mode;

    public ModeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object value) {
        switch (this.mode) {
            case 0:
                // Inverts the flag into an int: true gives c(0), false gives c(1); a null value
                // throws NullPointerException on unboxing.
                view.c(!((Boolean) value).booleanValue() ? 1 : 0);
                break;
            default:
                view.a((kfa) value);
                break;
        }
    }
}
