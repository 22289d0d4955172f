package unnamed;

/** Hears whether a requested fullscreen became available or was cancelled. */
public interface FullscreenObserver {
    void onAvailable(Object incognito);

    void onCancelled(Object tab);
}
