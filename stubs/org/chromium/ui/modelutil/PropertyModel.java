package org.chromium.ui.modelutil;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the browser's PropertyModel: values by key. h(key) reads a boolean, o(key, v)
 * writes an int.
 */
public class PropertyModel {
    public final Map<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }

    public boolean h(Object key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void o(Object key, int value) {
        values.put(key, value);
    }
}
