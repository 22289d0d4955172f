package unnamed;

/** The homepage settings as the profile's prefs hold them; update() reads them again. */
public final class HomepageState {
    public boolean observersRegistered;
    public PrefWatcher prefWatcher;
    public String homepage;
    public boolean showHomeButton;
    public boolean isNewTabPage;

    public void update() {
        homepage = (String) prefWatcher.values.get("homepage");
        showHomeButton = Boolean.TRUE.equals(prefWatcher.values.get("browser.show_home_button"));
        isNewTabPage = Boolean.TRUE.equals(prefWatcher.values.get("homepage_is_newtabpage"));
    }
}
