/*
 * When the updater has a model, computes a tint color from the coordinator view's context and the
 * scrim flag, then writes it into the TINT_COLOR property and the tintColor holder of that model's
 * registry entry.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class TintResultCallback implements Callback {
    public PropertyModelUpdater owner;

    @Override
    public final void onResult(Object result) {
        PropertyModelUpdater updater = this.owner;
        Boolean isTintSpotSite = (Boolean) result;
        if (updater.model != null) {
            ProcessorRegistry controller = updater.controller;
            int tintColor = TintUtils.getTintColor(((View) updater.coordinator.get()).getContext(), (Boolean) updater.scrim.get());
            PropertyModel model = updater.model;
            ProcessorEntry entry = controller.entries.get(model);
            // Models without a registry entry are skipped.
            if (entry != null) {
                TintState state = entry.state;
                state.model.q(TintProperties.TINT_COLOR, tintColor);
                state.tintColor.set(tintColor);
            }
        }
    }
}
