package unnamed;

/**
 * Plain mutable record pairing a ServiceInstance with its name.
 */
public final class ServiceRecord {
   public ServiceInstance mInstance;
   public String mName;
}
