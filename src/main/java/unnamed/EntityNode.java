package unnamed;

/** An entity's node in the XR scene graph. */
public class EntityNode {
}
