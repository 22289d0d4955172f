package unnamed;

/** Hears of a CacheHolder's entries. */
public interface CacheListener {
}
