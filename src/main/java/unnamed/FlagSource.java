package unnamed;

/** Holds the flag that FlowAdapter reads on each update. */
public class FlagSource {
    public boolean enabled;
}
