package unnamed;

/** The tab observer a fullscreen video request registers on its tab. */
public final class VideoTabObserver {}
