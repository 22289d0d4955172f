/*
 * Back-press callback whose handler does nothing, so while enabled it swallows back presses.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class DisabledCallbackState extends OnBackPressedCallback {
    public DisabledCallbackState(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
