package unnamed;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Stands in for the browser's model change processor: binds each set property of a model to a
 * view at once if asked, then each property that changes.
 */
public final class ModelBinder {
    public static void bind(PropertyModel model, Object view, ModelViewBinder binder, boolean initialBind) {
        if (initialBind) {
            for (Object key : new ArrayList<>(model.values.keySet())) binder.bind(model, view, key);
        }
        model.observers.add(key -> binder.bind(model, view, key));
    }
}
