/*
 * Holds one InputManager in a public field, with no behaviour of its own.
 */
package unnamed;

import android.hardware.input.InputManager;

public final class InputManagerHolder {
    public InputManager inputManager;
}
