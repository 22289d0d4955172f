// Stand-in for Android XR's node transaction: keeps changes until apply sets them on their nodes,
// and counts how often it is closed.
package com.android.extensions.xr.node;

import java.util.ArrayList;
import java.util.List;

public class NodeTransaction implements AutoCloseable {
    private final List<Runnable> changes = new ArrayList<>();
    public int closeCount;

    public NodeTransaction setVisibility(Node node, boolean visible) {
        changes.add(() -> node.visible = visible);
        return this;
    }

    public NodeTransaction setName(Node node, String name) {
        changes.add(() -> node.name = name);
        return this;
    }

    public NodeTransaction setCornerRadius(Node node, float radius) {
        changes.add(() -> node.cornerRadius = radius);
        return this;
    }

    public void apply() {
        changes.forEach(Runnable::run);
        changes.clear();
    }

    @Override
    public void close() {
        closeCount++;
    }
}
