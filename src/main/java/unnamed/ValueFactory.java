package unnamed;

/** Makes the value that a LazyValueHolder holds. */
public interface ValueFactory {
}
