package unnamed;

/** Tells whether the page draws edge to edge, and the insets that come with it. */
public interface EdgeToEdgeStateProvider {
    void addApiObserver(ApiObserver observer);

    void removeApiObserver(ApiObserver observer);

    void addDrawObserver(DrawObserver observer);

    void removeDrawObserver(DrawObserver observer);

    int getContentOffsetPx();

    int getTopInset();

    int getTopControlsHeight();

    boolean isEdgeToEdgeActive();

    boolean isDrawToEdgeEnabled();

    void destroy();
}
