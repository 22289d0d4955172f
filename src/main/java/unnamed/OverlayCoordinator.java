package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/** The tint overlay over the content: its view, and whether it is showing (state.value). */
public final class OverlayCoordinator {
    public final State state = new State();
    public View view;

    public Object get() {
        return view;
    }

    /** Hides the overlay of the model, fading it out over durationMs when animate is set. */
    public void hide(int durationMs, PropertyModel model, boolean animate) {
        view.animate().alpha(0f).setDuration(animate ? durationMs : 0);
        state.value = Boolean.FALSE;
    }

    /** Whether the overlay is showing. */
    public static final class State {
        public Object value = Boolean.FALSE;
    }
}
