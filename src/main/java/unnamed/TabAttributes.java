package unnamed;

/** A tab's attributes: whether its page overlays the tab bar. */
public final class TabAttributes {
    public boolean overlayEnabled;
}
