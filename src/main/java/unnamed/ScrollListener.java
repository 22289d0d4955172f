package unnamed;

/** Hears the scrolls of a GestureTouchHandler; the host hands it in. */
public interface ScrollListener {}
