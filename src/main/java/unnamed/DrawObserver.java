package unnamed;

/** Hears when drawing to the edge or the tab's overlay changes. */
public interface DrawObserver {
    void onDrawToEdgeChanged(int bottomInset, boolean isEdgeToEdgeActive, boolean drawToEdge);

    void onOverlayChanged(boolean overlay);
}
