/*
 * Static helpers for XR nodes: unchecked casts to Node and WindowLayoutInfo, the Node class
 * object, and NodeTransaction calls that make a node visible or give it the name PanelRenderer.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;

import com.android.extensions.xr.node.Node;
import com.android.extensions.xr.node.NodeTransaction;

// Casts and NodeTransaction helpers for XR nodes.
public abstract class XrNodeUtils {
    /**
     * Returns the transaction from setVisibility so calls can be chained; setNodeVisible makes the
     * same call but drops the return value.
     */
    public static NodeTransaction withVisibleNode(NodeTransaction transaction, Node node) {
        return transaction.setVisibility(node, true);
    }

    public static void setNodeVisible(NodeTransaction transaction, Node node) {
        transaction.setVisibility(node, true);
    }

    public static Class nodeClass() {
        return Node.class;
    }

    /**
     * Throws ClassCastException for a non-Node object, while null passes through; toNode behaves
     * the same.
     */
    public static Node asNode(Object obj) {
        return (Node) obj;
    }

    public static Node toNode(Object obj) {
        return (Node) obj;
    }

    public static WindowLayoutInfo asWindowLayoutInfo(Object obj) {
        return (WindowLayoutInfo) obj;
    }

    public static NodeTransaction withPanelRendererName(NodeTransaction transaction, Node node) {
        return transaction.setName(node, "PanelRenderer");
    }
}
