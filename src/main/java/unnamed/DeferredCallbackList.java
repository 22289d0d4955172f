/*
 * Marks a node as resolved with one value and then notifies every registered dependent. The
 * constructor records kind 2 for a horizontal layout run and 3 for any other run.
 */
package unnamed;

import java.util.ArrayList;

public class DeferredCallbackList extends ResolvableNode {
    public int pendingCount;

    public DeferredCallbackList(LayoutRun layoutRun) {
        super(layoutRun);
        if (layoutRun instanceof HorizontalLayoutRun) {
            this.kind = 2;
        } else {
            this.kind = 3;
        }
    }

    @Override
    public final void resolve(int i) {
        // Only the first call takes effect; values passed to later calls are ignored.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = i;
        ArrayList dependents = this.dependents;
        int size = dependents.size();
        for (int index = 0; index < size; index++) {
            NodeListener listener = (NodeListener) dependents.get(index);
            listener.onUpdate(listener);
        }
    }
}
