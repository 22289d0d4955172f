package unnamed;

/** The value that a LazyValueHolder holds once made. */
public interface HeldValue {
}
