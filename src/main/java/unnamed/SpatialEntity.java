package unnamed;

/** An entity in an XR session: its node, its size observer and limits. */
public abstract class SpatialEntity {
    public final SpatialContext context;
    public final EntityNode node;
    public SizeObserver sizeObserver;
    public PanelDimensions dimensions;

    protected SpatialEntity(SpatialContext context, EntityNode node) {
        this.context = context;
        this.node = node;
    }

    /** Checks that the session still lives before any call on the entity. */
    public void refresh() {
        if (context.destroyed) {
            throw new IllegalStateException("The session this entity belongs to was destroyed");
        }
    }

    public abstract void setSize(float width, float height);
}
