// Stand-in for Android XR's extensions entry point: makes node transactions.
package com.android.extensions.xr;

import com.android.extensions.xr.node.NodeTransaction;

public class XrExtensions {
    public NodeTransaction createNodeTransaction() {
        return new NodeTransaction();
    }
}
