package unnamed;

/** A panel's node; its renderer draws the panel once attached. */
public final class PanelEntity extends EntityNode {
    public Object renderer;

    public void ensureAttached() {
        if (renderer == null) {
            throw new IllegalStateException("Panel is not attached to a renderer");
        }
    }
}
