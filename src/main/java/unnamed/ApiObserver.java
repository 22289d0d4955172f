package unnamed;

/** Hears the bottom inset the page may draw into (0 when it may not). */
public interface ApiObserver {
    void onInsetChanged(int bottomInset);
}
