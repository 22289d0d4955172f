package unnamed;

/** A pending request's link back to its controller; cleared once the request finishes. */
public final class CallbackHandle {
    public FullscreenVideoController target;
}
