package unnamed;

/** Receives the outcome of a RequestHolder's request. */
public interface RequestCallback {
}
