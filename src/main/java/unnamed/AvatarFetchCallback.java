package unnamed;

/** Receives the outcome of an avatar fetch, or of one step of it. */
public interface AvatarFetchCallback {
    void onResult(Object result);

    void onError(Exception exc);
}
