package org.chromium.chrome.browser.customtabs.features.toolbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.function.Supplier;

import unnamed.MenuHighlightObserver;

/**
 * Stands in for the browser's CustomTabToolbar, with its obfuscated parts: r0 the adaptive button,
 * U the menu button container, e0 the menu button's flag, l0 the menu controller supplier, u the
 * location (i() its key), m0 the highlight observer and m0() the toolbar background, W the colour
 * scheme, v0 the fallback variant shown.
 */
public class CustomTabToolbar extends FrameLayout {
    public View r0;
    public ViewGroup U;
    public final Flag e0 = new Flag();
    public Supplier l0;
    public Location u;
    public MenuHighlightObserver m0;
    public ColorDrawable background;
    public int W;
    public int v0;

    /** A flag the toolbar keeps for its menu button; g(v) sets it. */
    public static final class Flag {
        public Boolean value;

        public void g(boolean value) {
            this.value = value;
        }
    }

    /** The toolbar's location; i() is the key of the page shown. */
    public static final class Location {
        public Object key;

        public Object i() {
            return key;
        }
    }

    public CustomTabToolbar(Context context) {
        super(context);
    }

    public ColorDrawable m0() {
        return background;
    }
}
