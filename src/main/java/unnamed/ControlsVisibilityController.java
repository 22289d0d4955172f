package unnamed;

import android.view.View;

import java.util.function.BooleanSupplier;

/** Decides whether the controls view shows, then applies that to the view. */
public final class ControlsVisibilityController {
    public View view;
    public BooleanSupplier shouldShow;
    public boolean visible;

    public void updateVisibility() {
        this.visible = shouldShow.getAsBoolean();
    }

    public void applyVisibility() {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
