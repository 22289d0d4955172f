package unnamed;

import org.chromium.chrome.browser.keyboard_accessory.bar_component.KeyboardAccessoryView;
import org.chromium.ui.modelutil.PropertyModel;

/** Stands in for the browser's accessory bar binder: puts the model's value for a key on the bar. */
public final class AccessoryBarBinder {
    public static void bindProperty(PropertyModel model, KeyboardAccessoryView view, ModelKey key) {
        view.bound.put(key, model.values.get(key));
    }
}
