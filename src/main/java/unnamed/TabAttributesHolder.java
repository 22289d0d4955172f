package unnamed;

/** A tab's user data that holds its attributes. */
public final class TabAttributesHolder {
    public TabAttributes attributes;
}
