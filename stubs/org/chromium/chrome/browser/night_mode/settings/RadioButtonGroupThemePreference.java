package org.chromium.chrome.browser.night_mode.settings;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the browser's theme preference: its checkbox m0, its setting g0, and l(), which
 * reports a new value to the change listener (kept in reported).
 */
public class RadioButtonGroupThemePreference {
    public CompoundButton m0;
    public int g0;
    public final List<Object> reported = new ArrayList<>();

    public boolean l(Object newValue) {
        reported.add(newValue);
        return true;
    }
}
