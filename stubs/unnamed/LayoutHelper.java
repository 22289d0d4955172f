package unnamed;

/** Stands in for the browser's layout helper of edge to edge; destroy releases it. */
public class LayoutHelper {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
