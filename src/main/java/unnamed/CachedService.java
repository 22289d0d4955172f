package unnamed;

/** A service that a LazyProvider builds once and keeps. */
public interface CachedService {
}
