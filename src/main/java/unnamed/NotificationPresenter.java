package unnamed;

/** The browser's side of the menu: opens a notification's link, as in a new tab. */
public interface NotificationPresenter {
    void openLink(String link);
}
