package unnamed;

/** A stream of actions that CombiningFlow combines; the caller hands it in. */
public interface ActionQueue extends ValueStream {
}
