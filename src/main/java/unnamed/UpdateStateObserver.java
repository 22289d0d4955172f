package unnamed;

/**
 * Watches the in-app updater: run on the UI thread after each state change, it reads the
 * controller's state.
 */
public interface UpdateStateObserver extends Runnable {}
