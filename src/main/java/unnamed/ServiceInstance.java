package unnamed;

/** A running service that a ServiceRecord names. */
public interface ServiceInstance {
}
