package unnamed;

/** Stands in for the browser's help panel controller interface: toggle the panel, destroy it. */
public interface dnd {
    void toggle();

    void destroy();
}
