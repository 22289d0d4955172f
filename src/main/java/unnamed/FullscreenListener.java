package unnamed;

/** The fullscreen manager observer a fullscreen video request registers. */
public final class FullscreenListener {}
