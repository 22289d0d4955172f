package unnamed;

/** Takes an update; update is a suspend call that gets its continuation last. */
public interface Updatable {
    Object update(ContinuationHandle continuation);
}
