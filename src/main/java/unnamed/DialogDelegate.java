package unnamed;

/** Links the video format dialog back to its controller. */
public final class DialogDelegate {
    public FullscreenVideoController controller;
}
