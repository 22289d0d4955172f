package unnamed;

/** Hears when the browser controls' visibility changes. */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
