package unnamed;

/** Something holding a pending and an active request that it can release. */
public abstract class ResetTarget {
    public Object pendingRequest;
    public Object activeRequest;

    public abstract void release();
}
