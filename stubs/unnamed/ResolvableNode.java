// Stands in for a layout solver's dependency node (renamed into package unnamed): it belongs to a
// layout run, has a kind, is resolved once to a value and then updates the nodes that depend on it.
package unnamed;

import java.util.ArrayList;

public abstract class ResolvableNode {
    public final LayoutRun run;
    public final ArrayList dependents = new ArrayList();
    public int kind;
    public boolean resolved;
    public int value;

    public ResolvableNode(LayoutRun run) {
        this.run = run;
    }

    public abstract void resolve(int value);
}
