/*
 * Adapts the untyped ModelViewBinder call to AccessoryBarBinder by casting the model, view and key
 * to their concrete types.
 */
package unnamed;

import org.chromium.chrome.browser.keyboard_accessory.bar_component.KeyboardAccessoryView;
import org.chromium.ui.modelutil.PropertyModel;

public final class KeyboardAccessoryBinder implements ModelViewBinder {
    @Override
    public final void bind(Object model, Object view, Object key) {
        AccessoryBarBinder.bindProperty((PropertyModel) model, (KeyboardAccessoryView) view, (ModelKey) key);
    }
}
