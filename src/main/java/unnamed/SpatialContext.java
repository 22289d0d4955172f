package unnamed;

/** The XR session that spatial entities live in; once destroyed, its entities refuse every call. */
public final class SpatialContext {
    public boolean destroyed;
}
