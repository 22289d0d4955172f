/*
 * Mirrors a view's focus into InputFocusState and refreshes its views; losing focus also collapses
 * it and clears interacting.
 */
package unnamed;

import android.view.View;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public InputFocusState owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Set before updateViews so the refresh sees the new focus value.
        owner.focused = hasFocus;
        owner.updateViews();

        if (!hasFocus) {
            owner.setExpanded(false);
            owner.interacting = false;
        }
    }
}
