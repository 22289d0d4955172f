// Stand-in for Android XR's wrapper that chains changes onto a node transaction.
package unnamed;

import com.android.extensions.xr.node.Node;
import com.android.extensions.xr.node.NodeTransaction;

public final class NodeTransactionBuilder {
    private final NodeTransaction transaction;

    private NodeTransactionBuilder(NodeTransaction transaction) {
        this.transaction = transaction;
    }

    public static NodeTransactionBuilder of(NodeTransaction transaction) {
        return new NodeTransactionBuilder(transaction);
    }

    public NodeTransactionBuilder setCornerRadius(Node node, float radius) {
        transaction.setCornerRadius(node, radius);
        return this;
    }

    public void apply() {
        transaction.apply();
    }
}
