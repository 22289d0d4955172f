/*
 * Lazily connects a HomepageState to three homepage prefs of the profile; the observersRegistered
 * flag turns every run after the first into a no-op.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.ProfileManager;

public final class HomepageSettingsRunnable implements Runnable {
    public HomepageState owner;

    // Registers the homepage pref observers once, then updates the state.
    @Override
    public final void run() {
        HomepageState owner = this.owner;

        if (!owner.observersRegistered) {
            owner.prefWatcher = PrefWatcher.forProfile(ProfileManager.b());

            PrefWatcher prefs = owner.prefWatcher;
            prefs.addObserver("homepage", owner);
            prefs.addObserver("browser.show_home_button", owner);
            prefs.addObserver("homepage_is_newtabpage", owner);

            // Only the first run calls update; later runs skip both the registration and the
            // update.
            owner.observersRegistered = true;
            owner.update();
        }
    }
}
