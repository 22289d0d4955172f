package unnamed;

/** A source of state signals, such as FlowAdapter. */
public interface StateSource {
}
