package unnamed;

/** Stands in for Compose's fill Direction (renamed). */
public enum FillDirection {
    Vertical, Horizontal, Both
}
