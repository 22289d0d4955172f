/*
 * Runnable that releases its owner and then clears the owner's pending and active requests.
 */
package unnamed;

public final class ReleaseTask implements java.lang.Runnable {

    public ResetTarget owner;


    @Override // java.lang.Runnable
    public final void run() {
        ResetTarget self = this.owner;
        // Release is called before the clearing, so it still sees both requests.
        self.release();
        self.pendingRequest = null;
        self.activeRequest = null;
    }
}
