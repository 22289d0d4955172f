// Stands in for a layout solver's dependency interface (renamed into package unnamed): a node that a
// resolved node updates.
package unnamed;

public interface NodeListener {
    void onUpdate(NodeListener node);
}
