package unnamed;

/** The observer that edge to edge registers on the current tab. */
public final class TabStateObserver {}
