package org.chromium.ui.modelutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stands in for the browser's PropertyModel: values by key. h(key) reads a boolean, o(key, v)
 * writes an int; n(key, v) writes a boolean and q(key, v) an int, telling the observers the key.
 */
public class PropertyModel {
    public final Map<Object, Object> values = new HashMap<>();
    public final List<Consumer<Object>> observers = new ArrayList<>();

    public Object get(Object key) {
        return values.get(key);
    }

    public boolean h(Object key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void o(Object key, int value) {
        values.put(key, value);
    }

    public void n(Object key, boolean value) {
        set(key, value);
    }

    public void q(Object key, int value) {
        set(key, value);
    }

    private void set(Object key, Object value) {
        values.put(key, value);
        for (Consumer<Object> observer : new ArrayList<>(observers)) observer.accept(key);
    }
}
