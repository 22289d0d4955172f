package unnamed;

import android.util.Pair;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;

/** Watches the menu highlight for one toolbar: the highlighted item id and its title. */
public final class MenuHighlightObserver {
    public Pair iconPair;
    public MenuButtonController controller;
    public CustomTabToolbar toolbar;
}
