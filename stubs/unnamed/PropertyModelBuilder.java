package unnamed;

import android.content.res.Resources;

import org.chromium.ui.modelutil.PropertyModel;

/** Stands in for the browser's PropertyModel.Builder: collects values by key, then builds. */
public final class PropertyModelBuilder {
    public final Object[] keys;
    private final PropertyModel model = new PropertyModel();

    public PropertyModelBuilder(Object[] keys) {
        this.keys = keys;
    }

    /**
     * Stores any key, even one outside keys; the browser's builder accepts only keys it was built
     * with.
     */
    public PropertyModelBuilder set(Object key, Object value) {
        model.values.put(key, value);
        return this;
    }

    public PropertyModelBuilder setInt(Object key, int value) {
        return set(key, value);
    }

    public PropertyModelBuilder withObject(Object key, Object value) {
        return set(key, value);
    }

    public PropertyModelBuilder withInt(Object key, int value) {
        return set(key, value);
    }

    public PropertyModelBuilder withBoolean(Object key, boolean value) {
        return set(key, value);
    }

    public PropertyModelBuilder withStringResource(Object key, Resources resources, int id) {
        return set(key, resources.getString(id));
    }

    public PropertyModel build() {
        return model;
    }
}
