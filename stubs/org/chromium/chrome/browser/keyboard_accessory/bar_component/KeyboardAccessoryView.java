package org.chromium.chrome.browser.keyboard_accessory.bar_component;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the browser's keyboard accessory bar: the values bound to it, by key. */
public class KeyboardAccessoryView {
    public final Map<Object, Object> bound = new HashMap<>();
}
