package unnamed;

/** A notification as the menu shows it: a row with an icon, a title and a text, opening the link. */
public final class NotificationItem {
    public String id;
    public String title;
    public String text;
    public String link;
    public int iconRes;
}
