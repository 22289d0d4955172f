package unnamed;

/**
 * The state of an edge swipe: lastX is the x that a showing swipe must start left of (and a hiding
 * one end left of), lastY the distance a swipe must travel. The host sets longPressed when the edge
 * is long pressed; the swipe that acts on it clears it.
 */
public class EdgeSwipeTracker {
    public final SwipeHandler listener;
    public float lastX;
    public float lastY;
    public boolean longPressed;

    public EdgeSwipeTracker(SwipeHandler listener, float edgeLimit, float threshold) {
        this.listener = listener;
        this.lastX = edgeLimit;
        this.lastY = threshold;
    }
}
