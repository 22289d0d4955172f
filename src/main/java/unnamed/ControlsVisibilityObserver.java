/*
 * Passes visibility changes on to its controller, which first updates and then applies visibility.
 * The visible flag itself is ignored.
 */
package unnamed;

public final class ControlsVisibilityObserver implements VisibilityListener {

    // Observer reference
    public ControlsVisibilityController controller;

    // Handler
    @Override
    public void onVisibilityChanged(boolean visible) {
        this.controller.updateVisibility();
        this.controller.applyVisibility();
    }
}
