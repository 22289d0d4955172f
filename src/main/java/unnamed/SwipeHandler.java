package unnamed;

/** Hands the edge swipes that SwipeGestureListener recognizes on to the panel they show and hide. */
public class SwipeHandler {
    public final EdgePanel panel;

    public SwipeHandler(EdgePanel panel) {
        this.panel = panel;
    }
}
