package unnamed;

/** Hands a download's outcome on: an exception as an error, anything else as the reply. */
public final class AvatarFetchListener {
    public AvatarFetchCallback delegate;

    public void onResult(Object result) {
        if (result instanceof Exception) {
            delegate.onError((Exception) result);
        } else {
            delegate.onResult(result);
        }
    }
}
