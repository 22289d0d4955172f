package unnamed;

/** Hears the bottom offset that content insets keep for edge to edge. */
public interface InsetsListener {
    void onBottomOffsetChanged(int bottomOffset);
}
