/*
 * Hides an overlay's property model through its coordinator, but only while the coordinator's
 * state value is true.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyModelUpdater {
    public OverlayCoordinator coordinator;
    public ContentHelper helper;
    public CallbackRegistry callbacks;
    public TintResultCallback callback;
    public PropertyModel model;
    public ProcessorRegistry controller;
    public Supplier scrim;

    /**
     * Clearing model after the hide makes a repeat call skip the hide step, although the callback
     * removal still runs again.
     */
    public final void hideIfShowing() {
        OverlayCoordinator coordinator = this.coordinator;
        if(((Boolean)coordinator.state.value).booleanValue()) {
            this.callbacks.remove(this.callback);
            PropertyModel model = this.model;
            if(model != null) {
                coordinator.hide(350, model, true);
                this.model = null;
            }
        }
    }
}
